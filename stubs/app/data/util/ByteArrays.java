// Stand-in for the app framework's ByteArrays.
package app.data.util;

import java.util.Arrays;

/** Byte array helpers. */
public final class ByteArrays {

  /** Not to be created. */
  private ByteArrays() {
  }

  /**
   * Copies a range of a buffer.
   * @param buffer source
   * @param offset first byte
   * @param length number of bytes
   * @return copy of the range
   * @throws ByteArrayException when the range does not lie inside the buffer
   */
  public static byte[] copyRange(byte[] buffer, int offset, int length) throws ByteArrayException {
    if (buffer == null || offset < 0 || length < 0 || offset > buffer.length - length) {
      throw new ByteArrayException("range " + offset + "+" + length + " outside buffer of "
          + (buffer == null ? 0 : buffer.length));
    }
    return Arrays.copyOfRange(buffer, offset, offset + length);
  }
}
