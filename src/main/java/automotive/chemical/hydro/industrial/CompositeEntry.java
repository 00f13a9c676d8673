package automotive.chemical.hydro.industrial;

import app.data.entry.binary.BinaryEntry;
import app.data.entry.model.DefaultLogEntry;
import app.data.entry.model.LogEntry;
import app.data.error.SerializationException;
import app.data.logging.LogManager;
import app.data.meta.binary.BinaryTrailer;
import app.data.packet.PacketException;
import app.data.packet.binary.BinaryHeader;
import app.data.util.ByteArrayException;
import app.data.util.ByteArrays;

import java.io.Serializable;

/**
 * Composite entry made of a header, a trailer and a label.
 */
public class CompositeEntry implements BinaryEntry, Serializable {

  /**
   * Constructor.
   */
  public CompositeEntry() {
    setHeader(null);
    setTrailer(null);
    setLabel(null);
  }

  /**
   * @param header header
   * @param trailer trailer
   * @param label label
   */
  public CompositeEntry(BinaryHeader header, BinaryTrailer trailer, String label) {
    setHeader(header);
    setTrailer(trailer);
    setLabel(label);
  }

  /**
   * @return header
   */
  public BinaryHeader getHeader() {
    return header;
  }

  /**
   * @param header composite header
   */
  public void setHeader(BinaryHeader header) {
    this.header = header;
  }

  /**
   * Obtains trailer.
   *
   * @return trailer
   */
  public BinaryTrailer getTrailer() {
    return trailer;
  }

  /**
   * @param trailer sets trailer
   */
  public void setTrailer(BinaryTrailer trailer) {
    this.trailer = trailer;
  }

  /**
   * @return label
   */
  public String getLabel() {
    return label;
  }

  /**
   * @param label label
   */
  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * Sets the length of the own payload.
   * @param length payload length
   */
  public void setOwnLength(int length) {
    ownLength = length;
  }

  /**
   * Returns length (serialized).
   * @return total length of all fields
   */
  public int getLength() {
    int length = 0;
    if (getTrailer() != null) length += getTrailer().getLength();
    if (getHeader() != null) {
      try {
        length += getHeader().getLength();
      }
      catch (ClassCastException e) {
        // do nothing
      }
    }
    length += ownLength;
    return length;
  }

  /**
   * Builds a log entry from the models of the header and the trailer
   * (null where the part is missing) and from the label.
   *
   * @return rebuilt instance
   * @throws PacketException on errors
   */
  public LogEntry toLogEntry() throws PacketException {
    return new DefaultLogEntry(getHeader() == null ? null : getHeader().toModel(),
        getTrailer() == null ? null : getTrailer().toModel(), getLabel());
  }

  /**
   * Parses an instance of the class from an array of bytes.
   * This method mutates the current instance.
   *
   * @param buffer binary data
   * @param offset first byte
   * @return amount of consumed bytes
   * @throws SerializationException on parser errors
   */
  public int parse(byte[] buffer, int offset) throws SerializationException {
    int jumpBy = 0;
    if (getTrailer() != null) jumpBy += getTrailer().parse(buffer, offset + jumpBy);
    if (getHeader() != null) {
      try {
        jumpBy += getHeader().parse(buffer, offset + jumpBy);
      }
      catch (ClassCastException e) {
        // do nothing
      }
    }

    // payload
    try {
      payload = ByteArrays.copyRange(buffer, offset + jumpBy, ownLength);
      jumpBy += ownLength;
    }
    catch (ByteArrayException e) {
      throw new SerializationException(messages[1] + e.toString());
    }
    return jumpBy;
  }

  /**
   * Convenience method.
   *
   * @param buffer binary packet
   * @return amount of consumed bytes
   * @throws SerializationException on parser errors
   */
  public int parse(byte[] buffer) throws SerializationException {
   return parse(buffer, 0);
  }

  /**
   * Arranges the current instance into an array of bytes. Does not perform checksumming.
   *
   * @param buffer where to write
   * @param offset first byte
   * @return number of written bytes
   * @throws SerializationException on errors
   */
  public int write(byte[] buffer, int offset) throws SerializationException {
    int jumpBy = 0;
    // Writing buffer
    if (getTrailer() != null) jumpBy += getTrailer().write(buffer, offset + jumpBy);
    if (getHeader() != null) {
      try {
        jumpBy += getHeader().write(buffer, offset + jumpBy);
      }
      catch (ClassCastException e) {
        // do nothing
      }
    }

    // Writing payload
    try {
      System.arraycopy(payload, 0, buffer,  offset + jumpBy, payload.length);
      jumpBy += payload.length;
      return jumpBy;
    }
    catch (Exception e) {
      // rethrow
      throw new SerializationException(messages[2] + e.toString());
    }
  }

  /**
   * This is just a convenience method for the above one.
   * @param buffer where to write
   * @return amount of written bytes
   * @throws SerializationException on parser errors
   */
  public int write(byte[] buffer) throws SerializationException {
    return write(buffer, 0);
  }

  /**
   * Returns the serialized instance to an array of bytes.
   * @return data array
   * @throws SerializationException on errors
   */
  public byte[] toBytes() throws SerializationException {
    int length = this.getLength();
    if (length == 0) return new byte[0];
    byte[] bytes = new byte[length];
    int written = write(bytes, 0);
    if (written < bytes.length) {
      byte[] shorterBytes = new byte[written];
      System.arraycopy(bytes, 0, shorterBytes, 0, written);
      bytes = shorterBytes;
    }
    return bytes;
  }

  /**
   * Delivers a deep copy of the object.
   * @return cloned object
   */
  public Object clone() {
    try {
      CompositeEntry clone = (CompositeEntry)super.clone();
      if (getLabel() != null) clone.setLabel(new String(getLabel()));
      if (getHeader() != null) clone.setHeader((BinaryHeader)getHeader().clone());
      if (getTrailer() != null) clone.setTrailer((BinaryTrailer)getTrailer().clone());
      return clone;
    }
    catch (CloneNotSupportedException e) {
      LogManager.getInstance()
        .getLog()
        .withSource(getClass().getName())
        .error(messages[0]);
      return null;
    }
  }

  /** Compositeness label. */
  private String label;

  /** Header. */
  private BinaryHeader header;

  /**
   * Trailer.
   */
  private BinaryTrailer trailer;

  /** Composite length used by the parser. */
  private int ownLength = 0;

  /**
   * Payload bytes.
   */
  private byte[] payload = new byte[0];

  /** Exception messages. */
  private static final String[] messages = {
    "".intern(),
    "".intern(),
    "".intern(),
    };
}
