// Stand-in for the app framework's BinaryEntryFactory.
package app.data.entry.binary;

/** Makes entries. */
public interface BinaryEntryFactory {

  /**
   * @return new entry
   */
  BinaryEntry createEntry();
}
