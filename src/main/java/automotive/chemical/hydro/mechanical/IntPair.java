package automotive.chemical.hydro.mechanical;

import app.data.error.SerializationException;
import app.data.meta.binary.BinaryPair;
import app.data.meta.model.MetaModel;
import app.data.meta.model.PairModel;
import app.data.util.ByteArrayException;
import app.data.util.ByteArrays;

/**
 * Pair holding two integers.
 */
public class IntPair implements BinaryPair {

  public static final int TYPE_ZERO = 0;

  public static final int TYPE_ONE = 1;

  public static final int TYPE_TWO = 2;

  public static final int TYPE_THREE = 3;

  /** Default pair constructor. */
  public IntPair() {
    this(DEFAULT_FIRST);
  }

  /**
   * Constructor for quick one int initialization.
   * @param first first int
   */
  public IntPair(int first) {
    this(first, DEFAULT_SECOND);
  }

  /**
   * Fast initialization.
   * @param first first int
   * @param second second int
   */
  public IntPair(int first, int second) {
    setFirst(first);
    setSecond(second);
  }

  /**
   * @return first entry
   */
  public int getFirst() {
    return this.first;
  }

  /**
   * @param first first entry
   */
  public void setFirst(int first) {
    this.first = first;
  }

  /**
   * @return second entry
   */
  public int getSecond() {
    return this.second;
  }

  /**
   * @param second second entry
   */
  public void setSecond(int second) {
    this.second = second;
  }

  /**
   * Compares two containers.
   * @param obj second container to compare
   * @return true or false
   */
  public boolean equals(Object obj) {
    try {
      if (obj == null) return false;
      IntPair pair = (IntPair)obj;
      return ((this.getFirst() == pair.getFirst()) && (this.getSecond() == pair.getSecond()));
    }
    catch (ClassCastException e) {
      return false;
    }
  }

  /**
   * @return hash of both entries, equal for equal pairs
   */
  public int hashCode() {
    return 31 * first + second;
  }

  /**
   * Returns the model of this pair.
   * @return instance
   */
  public MetaModel toModel() {
    return new PairModel(first, second);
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
    }
    catch (ByteArrayException e) {
      throw new SerializationException(messages[1] + e.toString());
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
      System.arraycopy(data, 0, buffer, offset + jumpBy, data.length);
      jumpBy += data.length;
      return jumpBy;
    }
    catch (Exception e) {
      // rethrow
      throw new SerializationException(messages[0] + e.toString());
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

  /** Default pair initialization: first entry. */
  private static final int DEFAULT_FIRST = 0x4;

  /** Default pair initialization: second entry. */
  private static final int DEFAULT_SECOND = 0x0;

  /** First entry. */
  private int first;

  /** Second entry. */
  private int second;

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
