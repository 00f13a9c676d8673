/*
 * Turns the hex string in the first argument into bytes, then builds a prototype entry with a
 * two-byte Timeout trailer, a two-byte header and a payload length fitted to the input. It
 * registers that prototype with the singleton CompositeEntryFactory, so the following createEntry
 * returns an entry shaped for these bytes. If parsing fails, main prints the message and exits
 * with status 1. Otherwise it prints the label, the timeout, the header bytes and the
 * re-serialized bytes.
 */
import app.data.entry.model.LogEntry;
import app.data.error.SerializationException;
import app.data.meta.model.TimeoutModel;
import app.data.packet.binary.BinaryHeader;
import automotive.chemical.hydro.industrial.CompositeEntry;
import automotive.chemical.hydro.industrial.CompositeEntryFactory;
import automotive.chemical.hydro.mechanical.SettingsFactory;
import automotive.chemical.hydro.mechanical.Timeout;
import java.util.HexFormat;

/** Parses a composite entry from hex and prints its log entry and bytes. */
public class EntryExample {

  /**
   * @param args the entry's bytes in hex
   * @throws Exception on errors other than parsing
   */
  public static void main(String[] args) throws Exception {
    // args[0] must be present, and it must hold an even number of hex digits, or parseHex throws
    // before any entry is built.
    byte[] input = HexFormat.of().parseHex(args[0]);
    Timeout trailer = (Timeout) SettingsFactory.getInstance().createTimeout();
    trailer.setLength(TRAILER_LENGTH);
    CompositeEntry prototype = new CompositeEntry(new BinaryHeader(HEADER_LENGTH), trailer, "example");
    // For a 7-byte input, the payload is 7 - 2 - 2 = 3 bytes. Inputs of 4 bytes or fewer get 0
    // instead of a negative length.
    prototype.setOwnLength(Math.max(0, input.length - TRAILER_LENGTH - HEADER_LENGTH));
    // The prototype must be set before createEntry is called, because the factory copies it. It is
    // shared state on a singleton, so it stays set after main returns.
    CompositeEntryFactory.getInstance().setPrototype(prototype);
    CompositeEntry entry = (CompositeEntry) CompositeEntryFactory.getInstance().createEntry();
    try {
      entry.parse(input);
    }
    catch (SerializationException e) {
      System.err.println(e.getMessage());
      // Exiting here keeps the printing below from running on an entry that was not parsed.
      System.exit(1);
    }
    LogEntry log = entry.toLogEntry();
    System.out.println("label: " + log.getLabel());
    // The cast holds because the trailer is the Timeout built above.
    System.out.println("timeout: " + ((TimeoutModel) log.getMeta()).getTimeout());
    System.out.println("header: " + HexFormat.of().formatHex(log.getHeader().getBytes()));
    System.out.println("bytes: " + HexFormat.of().formatHex(entry.toBytes()));
  }

  /** Trailer length. */
  private static final int TRAILER_LENGTH = 2;

  /** Header length. */
  private static final int HEADER_LENGTH = 2;
}
