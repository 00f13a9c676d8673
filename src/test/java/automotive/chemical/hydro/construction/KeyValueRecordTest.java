/*
 * Checks KeyValueRecord value equality and its raw byte round trip. The record keeps exactly the
 * set number of bytes it parsed, writes them back at an offset, and refuses buffers too short for
 * that length.
 */
package automotive.chemical.hydro.construction;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.data.error.SerializationException;
import org.junit.jupiter.api.Test;

/** Key/value records. */
class KeyValueRecordTest {

  /** Records are equal when key, value and kind are. */
  @Test
  void comparesKeyValueAndKind() {
    KeyValueRecord record = new KeyValueRecord("key", "value", 1);
    assertEquals(record, new KeyValueRecord("key", "value", 1));
    assertNotEquals(record, new KeyValueRecord("key", "value", 2));
    assertNotEquals(record, new KeyValueRecord("key", "other", 1));
    // A record of another type, here a String, never counts as equal.
    assertNotEquals(record, "key");
  }

  /** The parsed bytes come back; a short buffer is refused. */
  @Test
  void keepsItsBytes() throws Exception {
    KeyValueRecord record = new KeyValueRecord("key", "value", 1);
    record.setLength(3);
    // With length 3 and offset 1, parse consumes the bytes 1, 2 and 3 and returns 3. The 9s on
    // either side are not read.
    assertEquals(3, record.parse(new byte[] {9, 1, 2, 3, 9}, 1));
    assertArrayEquals(new byte[] {1, 2, 3}, record.toBytes());
    byte[] out = new byte[4];
    assertEquals(3, record.write(out, 1));
    // out[0] stays 0 because writing starts at offset 1.
    assertArrayEquals(new byte[] {0, 1, 2, 3}, out);
    // Both buffers hold 2 bytes, one fewer than the set length of 3, so writing and parsing both
    // fail.
    assertThrows(SerializationException.class, () -> record.write(new byte[2]));
    assertThrows(SerializationException.class, () -> record.parse(new byte[2]));
  }
}
