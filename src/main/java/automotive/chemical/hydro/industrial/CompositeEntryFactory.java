package automotive.chemical.hydro.industrial;

import app.data.entry.binary.BinaryEntry;
import app.data.entry.binary.BinaryEntryFactory;

/**
 * Instance of this class provides ready-made default CompositeEntry.
 */
public class CompositeEntryFactory implements BinaryEntryFactory {

  /**
   * @return the factory singleton
   */
  public static CompositeEntryFactory getInstance() {
    return instance;
  }

  /**
   * Returns a copy of the prototype, or a new entry if none is set.
   * @return composite entry
   */
  public BinaryEntry createEntry() {
    if (prototype != null) {
      return (CompositeEntry)prototype.clone();
    }
    return new CompositeEntry();
  }

  /**
   * @param prototype composite entry
   */
  public void setPrototype(CompositeEntry prototype) {
    this.prototype = prototype;
  }

  /** Instance (this class is singleton). */
  private static CompositeEntryFactory instance = new CompositeEntryFactory();

  /** Prototype for new entries. */
  private CompositeEntry prototype;
}
