/*
 * Checks IntPair and Timeout as made by the singleton SettingsFactory: defaults, value equality,
 * model form and raw byte round trip. It also checks that prototypes set on the factory are handed
 * out as equal copies. Both prototypes are cleared after each test, so every test starts from the
 * factory's defaults.
 */
package automotive.chemical.hydro.mechanical;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.data.error.SerializationException;
import app.data.meta.model.PairModel;
import app.data.meta.model.TimeoutModel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Pairs and timeouts from the settings factory. */
class SettingsFactoryTest {

  /** Clears the prototypes. */
  @AfterEach
  void clearPrototypes() {
    // Passing null puts the factory back on its default pair and timeout for the next test.
    factory.setPair(null);
    factory.setTimeout(null);
  }

  /** Defaults, equality, model and raw bytes of a pair. */
  @Test
  void pair() throws Exception {
    IntPair pair = (IntPair) factory.createPair();
    // The default pair equals IntPair(4, 0), and a single-argument IntPair takes 0 as its second
    // value.
    assertEquals(new IntPair(4, 0), pair);
    assertEquals(new IntPair(7, 0), new IntPair(7));
    assertNotEquals(new IntPair(4, 1), pair);
    // A Timeout never equals an IntPair, even though both are trailers.
    assertNotEquals(pair, new Timeout());
    PairModel model = (PairModel) new IntPair(5, 6).toModel();
    assertEquals(5, model.getFirst());
    assertEquals(6, model.getSecond());
    pair.setLength(2);
    // With length 2 and offset 1, parse consumes the bytes 1 and 2 and skips the leading 9.
    assertEquals(2, pair.parse(new byte[] {9, 1, 2}, 1));
    assertArrayEquals(new byte[] {1, 2}, pair.toBytes());
    // A one-byte buffer is too short for a length of 2, whether writing or parsing.
    assertThrows(SerializationException.class, () -> pair.write(new byte[1]));
    assertThrows(SerializationException.class, () -> pair.parse(new byte[1]));
  }

  /** Default, negative value, equality, model and binary form of a timeout. */
  @Test
  void timeout() throws Exception {
    Timeout timeout = (Timeout) factory.createTimeout();
    assertEquals(4000, timeout.getTimeout());
    // A negative timeout falls back to the default of 4000.
    assertEquals(4000, new Timeout(-1).getTimeout());
    assertEquals(new Timeout(5), new Timeout(5));
    assertNotEquals(new Timeout(5), timeout);
    assertNotEquals(timeout, new IntPair());
    assertEquals(5, ((TimeoutModel) new Timeout(5).toModel()).getTimeout());
    timeout.setLength(2);
    assertEquals(2, timeout.parse(new byte[] {9, 1, 2}, 1));
    // The parsed bytes 1 and 2 are read most significant first: 1 * 256 + 2 = 258.
    assertEquals(0x0102, ((TimeoutModel) timeout.toModel()).getTimeout());
    assertArrayEquals(new byte[] {1, 2}, timeout.toBytes());
    timeout.setTimeout(5);
    // After setTimeout, toBytes encodes the new value over the set length of 2, giving 0 then 5.
    assertArrayEquals(new byte[] {0, 5}, timeout.toBytes());
    assertThrows(SerializationException.class, () -> timeout.write(new byte[1]));
    assertThrows(SerializationException.class, () -> timeout.parse(new byte[1]));
  }

  /** Once set, prototypes are copied. */
  @Test
  void copiesPrototypes() {
    IntPair pair = new IntPair(1, 2);
    Timeout timeout = new Timeout(10);
    factory.setPair(pair);
    factory.setTimeout(timeout);
    assertEquals(pair, factory.createPair());
    // Each create call returns a new copy that equals the prototype without being the same object.
    assertNotSame(pair, factory.createPair());
    assertEquals(timeout, factory.createTimeout());
    assertNotSame(timeout, factory.createTimeout());
  }

  /** The factory under test. */
  private final SettingsFactory factory = SettingsFactory.getInstance();
}
