package automotive.chemical.hydro.mechanical;

import app.data.meta.binary.BinaryPair;
import app.data.meta.binary.BinaryTimeout;
import app.data.meta.binary.MetaFactory;

/**
 * Factory for pairs and timeouts.
 */
public class SettingsFactory implements MetaFactory {

  /**
   * Sets the prototype.
   * @param metadata object to set
   */
  public void setPair(IntPair metadata) {
    pair = metadata;
  }

  /**
   * @return the factory singleton
   */
  public static SettingsFactory getInstance() {
    return instance;
  }

  /**
   * Returns integer pair.
   *
   * @return pair
   */
  public BinaryPair createPair() {
    if (pair != null) {
      return (IntPair)pair.clone();
    }
    return new IntPair();
  }

  /**
   * Sets a new timeout instance.
   * @param metadata object to set
   */
  public void setTimeout(Timeout metadata) {
    timeout = metadata;
  }

  /**
   * Returns a timeout.
   * @return timeout
   */
  public BinaryTimeout createTimeout() {
    if (timeout != null) {
      return (Timeout)timeout.clone();
    }
    return new Timeout();
  }

  /** Instance (this class is singleton). */
  private static SettingsFactory instance = new SettingsFactory();

  /** Prototype timeout. */
  private Timeout timeout;

  /** Prototype pair. */
  private IntPair pair;
}
