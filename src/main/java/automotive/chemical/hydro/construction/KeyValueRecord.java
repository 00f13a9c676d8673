package automotive.chemical.hydro.construction;

import app.data.error.SerializationException;
import app.data.record.BinaryRecord;
import app.data.util.ByteArrayException;
import app.data.util.ByteArrays;
import java.util.Objects;

public class KeyValueRecord implements BinaryRecord {

    /**
     * @param name key
     * @param value value
     * @param kind type
     */
    public KeyValueRecord(String name, String value, int kind) {
      setName(name);
      setValue(value);
      setKind(kind);
    }

    /**
     * @param name key
     */
    public void setName(String name) {
      this.name = name;
    }

    /**
     * @return key
     */
    public String getName() {
      return name;
    }

    /**
     * @param value value
     */
    public void setValue(String value) {
      this.value = value;
    }

    /**
     * @return value
     */
    public String getValue() {
      return value;
    }

    /**
     * @param kind type
     */
    public void setKind(int kind) {
      this.kind = kind;
    }

    /**
     * @return type
     */
    public int getKind() {
      return kind;
    }

    /**
     * Compares this object with another container.
     * @param obj second object to compare
     * @return are other key/value pair equal to first
     */
    public boolean equals(Object obj) {
      try {
        if (obj == null) return false;
        KeyValueRecord record = (KeyValueRecord) obj;
        return Objects.equals(this.getName(), record.getName()) &&
            Objects.equals(this.getValue(), record.getValue()) && (this.getKind() == record.getKind());
      }
      catch (ClassCastException e) {
        return false;
      }
    }

    /**
     * @return hash of key, value and kind, equal for equal records
     */
    public int hashCode() {
      return Objects.hash(name, value, kind);
    }

      /**
     * Returns the number of bytes this
     * object occupies when flattened.
     * @return length
     */
    public int getLength() {
      return length;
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
     * @param length number of bytes
     */
    public void setLength(int length) {
      this.length = length;
    }

    /**
     * Parses the data from an array of bytes.
     * @param buffer binary data
     * @param offset first byte
     * @return amount of consumed bytes
     * @throws SerializationException on parser errors
     */
    public int parse(byte[] buffer, int offset) throws SerializationException {
      int jumpBy = 0;
      try {
        data = ByteArrays.copyRange(buffer, offset + jumpBy, length);
        jumpBy += length;
      } catch (ByteArrayException e) {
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
      // writing buffer
      try {
        int jumpBy = 0;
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
    public int write(byte[] buffer) throws SerializationException {
      return write(buffer, 0);
    }

    /**
     * Indicates the kind of payload the key/value pair carries.
     */
    private int kind;

    /** Key/value name. */
    private String name;

    /** Key/value value. */
    private String value;

    /**
     * Length of the rest of the record.
     */
    private int length = 0;

    /** Data. */
    private byte[] data = new byte[0];

    /** Exception messages. */
    private static String[] messages =
    new String[] {
        ""
        .intern(),
        ""
        .intern(),
    };
}
