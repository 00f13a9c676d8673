/*
 * Builds CompositeEntry objects through the singleton CompositeEntryFactory, using a prototype
 * with a two-byte Timeout trailer, a one-byte header and a two-byte payload. The tests check the
 * read order (trailer, header, payload), the error raised where a short buffer runs out, the log
 * form, the deep clone and copying from the prototype. Because the factory is shared, every test
 * clears the prototype afterwards.
 */
package automotive.chemical.hydro.industrial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.data.entry.model.LogEntry;
import app.data.error.SerializationException;
import app.data.meta.model.TimeoutModel;
import app.data.packet.binary.BinaryHeader;
import automotive.chemical.hydro.mechanical.IntPair;
import automotive.chemical.hydro.mechanical.SettingsFactory;
import automotive.chemical.hydro.mechanical.Timeout;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Composite entries from their factory. */
class CompositeEntryTest {

  /** Clears the prototype. */
  @AfterEach
  void clearPrototype() {
    // Without this, a prototype left by one test would make the empty-factory check in
    // factoryCopiesPrototype depend on test order.
    factory.setPrototype(null);
  }

  /**
   * Makes an entry from a prototype with a two-byte trailer, a one-byte header
   * and two payload bytes.
   * @return new entry
   */
  private CompositeEntry entry() {
    Timeout trailer = (Timeout) SettingsFactory.getInstance().createTimeout();
    trailer.setLength(2);
    CompositeEntry prototype = new CompositeEntry(new BinaryHeader(1), trailer, "label");
    prototype.setOwnLength(2);
    factory.setPrototype(prototype);
    // The entry returned is the factory's copy, not the prototype itself.
    return (CompositeEntry) factory.createEntry();
  }

  /** Trailer, header and payload are read in order and written back. */
  @Test
  void binaryForm() throws Exception {
    CompositeEntry entry = entry();
    // 2 trailer bytes + 1 header byte + 2 payload bytes = 5.
    assertEquals(5, entry.getLength());
    // From offset 1, the trailer takes 1 and 2, the header takes 3 and the payload takes 4 and 5.
    // The final 9 is left unread, and the call returns 5.
    assertEquals(5, entry.parse(new byte[] {9, 1, 2, 3, 4, 5, 9}, 1));
    assertArrayEquals(new byte[] {1, 2}, ((Timeout) entry.getTrailer()).toBytes());
    assertArrayEquals(new byte[] {3}, entry.getHeader().toModel().getBytes());
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, entry.toBytes());
  }

  /** A pair serves as trailer too. */
  @Test
  void pairTrailer() throws Exception {
    IntPair pair = new IntPair();
    pair.setLength(1);
    CompositeEntry entry = new CompositeEntry(new BinaryHeader(1), pair, "label");
    // A one-byte pair plus a one-byte header and no payload consumes both bytes.
    assertEquals(2, entry.parse(new byte[] {1, 2}));
    assertArrayEquals(new byte[] {1, 2}, entry.toBytes());
  }

  /** Short buffers are refused in each part. */
  @Test
  void shortBuffers() throws Exception {
    CompositeEntry entry = entry();
    entry.parse(new byte[] {1, 2, 3, 4, 5});
    // Four bytes is one short of the entry's length of 5.
    assertThrows(SerializationException.class, () -> entry.write(new byte[4]));
    // One byte runs out inside the two-byte trailer.
    assertThrows(SerializationException.class, () -> entry.parse(new byte[1]));
    // Two bytes fill the trailer and run out at the header.
    assertThrows(SerializationException.class, () -> entry.parse(new byte[2]));
    // Four bytes cover the trailer and header (3 bytes) but leave only 1 of the 2 payload bytes.
    assertThrows(SerializationException.class, () -> entry.parse(new byte[4]));
  }

  /** The log entry holds both models and the label. */
  @Test
  void logEntry() throws Exception {
    CompositeEntry entry = entry();
    entry.parse(new byte[] {1, 2, 3, 4, 5});
    LogEntry log = entry.toLogEntry();
    assertEquals("label", log.getLabel());
    // The trailer bytes 1 and 2 are read most significant first: 1 * 256 + 2 = 0x0102 = 258.
    assertEquals(0x0102, ((TimeoutModel) log.getMeta()).getTimeout());
    assertArrayEquals(new byte[] {3}, log.getHeader().getBytes());
  }

  /** A clone copies header and trailer. */
  @Test
  void deepClone() throws Exception {
    CompositeEntry entry = entry();
    entry.parse(new byte[] {1, 2, 3, 4, 5});
    CompositeEntry clone = (CompositeEntry) entry.clone();
    // The clone gets its own header and trailer objects, yet the trailer still compares equal by
    // value.
    assertNotSame(entry.getHeader(), clone.getHeader());
    assertNotSame(entry.getTrailer(), clone.getTrailer());
    assertEquals(entry.getTrailer(), clone.getTrailer());
    assertEquals("label", clone.getLabel());
    assertArrayEquals(entry.toBytes(), clone.toBytes());
  }

  /** Without a prototype the factory makes an empty entry, else a copy. */
  @Test
  void factoryCopiesPrototype() {
    // This runs before entry() sets a prototype and after clearPrototype, so the factory has none.
    // The result has no header and a length of 0.
    CompositeEntry empty = (CompositeEntry) factory.createEntry();
    assertNull(empty.getHeader());
    assertEquals(0, empty.getLength());
    CompositeEntry entry = entry();
    assertNotSame(entry, factory.createEntry());
    // Each createEntry call copies the trailer as well, so entries made from one prototype never
    // share it.
    assertNotSame(entry.getTrailer(), ((CompositeEntry) factory.createEntry()).getTrailer());
  }

  /** The factory under test. */
  private final CompositeEntryFactory factory = CompositeEntryFactory.getInstance();
}
