// Stand-in for the app framework's BinaryHeader, the packet header it hands in.
package app.data.packet.binary;

import app.data.error.SerializationException;
import app.data.packet.PacketException;
import app.data.packet.model.HeaderModel;
import app.data.util.ByteArrayException;
import app.data.util.ByteArrays;

/** Packet header of a fixed length. */
public class BinaryHeader implements Cloneable {

  /**
   * @param length header length
   */
  public BinaryHeader(int length) {
    this.length = length;
  }

  /**
   * @return header length
   */
  public int getLength() {
    return length;
  }

  /**
   * Keeps the header's bytes.
   * @param buffer where to read
   * @param offset first byte
   * @return amount of consumed bytes
   * @throws SerializationException when the buffer is too short
   */
  public int parse(byte[] buffer, int offset) throws SerializationException {
    try {
      data = ByteArrays.copyRange(buffer, offset, length);
    }
    catch (ByteArrayException e) {
      throw new SerializationException(e.toString());
    }
    return length;
  }

  /**
   * Writes the header's bytes back.
   * @param buffer where to write
   * @param offset first byte
   * @return number of written bytes
   * @throws SerializationException when the buffer is too short
   */
  public int write(byte[] buffer, int offset) throws SerializationException {
    try {
      System.arraycopy(data, 0, buffer, offset, data.length);
    }
    catch (RuntimeException e) {
      throw new SerializationException(e.toString());
    }
    return data.length;
  }

  /**
   * @return copy of the header
   */
  public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  /**
   * @return model holding the header's bytes
   * @throws PacketException on errors
   */
  public HeaderModel toModel() throws PacketException {
    return new HeaderModel(data.clone());
  }

  /** Header length. */
  private final int length;

  /** Header bytes. */
  private byte[] data = new byte[0];
}
