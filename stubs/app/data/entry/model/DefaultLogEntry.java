// Stand-in for the app framework's DefaultLogEntry.
package app.data.entry.model;

import app.data.meta.model.MetaModel;
import app.data.packet.model.HeaderModel;

/** Log entry holding its three parts. */
public class DefaultLogEntry implements LogEntry {

  /**
   * @param header header model
   * @param meta trailer model
   * @param label label
   */
  public DefaultLogEntry(HeaderModel header, MetaModel meta, String label) {
    this.header = header;
    this.meta = meta;
    this.label = label;
  }

  /**
   * @return header model
   */
  public HeaderModel getHeader() {
    return header;
  }

  /**
   * @return trailer model
   */
  public MetaModel getMeta() {
    return meta;
  }

  /**
   * @return label
   */
  public String getLabel() {
    return label;
  }

  /** Header model. */
  private final HeaderModel header;

  /** Trailer model. */
  private final MetaModel meta;

  /** Label. */
  private final String label;
}
