package automotive.chemical.hydro.mechanical;

import app.data.error.SerializationException;
import app.data.meta.binary.BinaryTimeout;
import app.data.meta.model.MetaModel;
import app.data.meta.model.TimeoutModel;
import app.data.util.ByteArrayException;
import app.data.util.ByteArrays;

/**
 * Timeout instance.
 */
public class Timeout implements BinaryTimeout {

  /** Default timeout constructor. */
  public Timeout() {
    this(DEFAULT_TIMEOUT);
  }

  /**
   * Constructor for quick initialization.
   * @param timeout initializer
   */
  public Timeout(long timeout) {
    setTimeout(timeout);
  }

  /**
   * @return timeout
   */
  public long getTimeout() {
    return timeout;
  }

  /**
   * @param timeout timeout; negative values select the default
   */
  public void setTimeout(long timeout) {
    if (timeout >= 0) {
      this.timeout = timeout;
    }
    else {
      this.timeout = DEFAULT_TIMEOUT;
    }
  }

  /**
   * Compares two containers.
   * @param other second object to compare
   * @return true or false
   */
  public boolean equals(Object other) {
    try {
      if (other == null) return false;
      Timeout otherTimeout = (Timeout)other;
      return (this.getTimeout() == otherTimeout.getTimeout());
    }
    catch (ClassCastException e) {
      return false;
    }
  }

  /**
   * @return hash of the timeout, equal for equal timeouts
   */
  public int hashCode() {
    return Long.hashCode(timeout);
  }

  /**
   * Returns the model of this timeout.
   * @return instance
   */
  public MetaModel toModel() {
    return new TimeoutModel(timeout);
  }

  /**
   * @param length data length
   */
  public void setLength(int length) {
    this.length = length;
  }

  /**
   * @return amount of parsed bytes
   */
  public int getLength() {
    return this.length;
  }

  /**
   * Reads the timeout as a big-endian number of the set length.
   * @param offset first byte
   * @param buffer where to read
   * @return parse length
   * @throws SerializationException on parser errors
   */
  public int parse(byte[] buffer, int offset)
  throws SerializationException {
    int jumpBy = 0;
    try {
      data = ByteArrays.copyRange(buffer, offset + jumpBy, this.length);
      jumpBy += this.length;
      long value = 0;
      for (byte b : data) value = (value << 8) | (b & 0xff);
      setTimeout(value);
    }
    catch (ByteArrayException e) {
      throw new SerializationException(messages[0] + e.toString());
    }

    return jumpBy;
  }

  /**
   * This is just a convenience method for the above one.
   * @param buffer where to read
   * @return amount of consumed bytes
   * @throws SerializationException on parser errors
   */
  public int parse(byte[] buffer)
  throws SerializationException {
    return parse(buffer, 0);
  }

  /**
   * Writes the timeout as a big-endian number of the set length.
   * @param buffer where to write
   * @param offset first byte
   * @return number of written bytes
   * @throws SerializationException on errors
   */
  public int write(byte[] buffer, int offset)
  throws SerializationException {
    // writing buffer
    int jumpBy;
    try {
      jumpBy = 0;
      data = new byte[length];
      long value = timeout;
      for (int i = length - 1; i >= 0; i--, value >>>= 8) data[i] = (byte) value;
      System.arraycopy(data, 0, buffer, offset + jumpBy, data.length);
      jumpBy += data.length;
      return jumpBy;
    }
    catch (Exception e) {
      // rethrow
      throw new SerializationException(messages[1] + e.toString());
    }
  }

  /**
   * This is just a convenience method for the above one.
   * @param buffer where to write
   * @return amount of written bytes
   * @throws SerializationException on parser errors
   */
  public int write(byte[] buffer)
  throws SerializationException {
    return write(buffer, 0);
  }

  /**
   * Returns the serialized instance to an array of bytes.
   * @return data array
   * @throws SerializationException on errors
   */
  public byte[] toBytes() throws SerializationException {
    int length = getLength();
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
   * Delivers a copy of the object.
   * @return cloned object
   */
  public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /** Default timeout. */
  private static final long DEFAULT_TIMEOUT = 4000;

  /** Timeout entry. */
  private long timeout;

  /** Length of the data. */
  private int length = 0;

  /** Data. */
  private byte[] data = new byte[0];

  /** Exception messages. */
  private static final String[] messages  = {
    "".intern(),
    "".intern(),
  };
}
