// Stand-in for the app framework's LogEntry.
package app.data.entry.model;

import app.data.meta.model.MetaModel;
import app.data.packet.model.HeaderModel;

/** Log form of an entry. */
public interface LogEntry {

  /**
   * @return header model
   */
  HeaderModel getHeader();

  /**
   * @return trailer model
   */
  MetaModel getMeta();

  /**
   * @return label
   */
  String getLabel();
}
