// Stand-in for the app framework's ByteArrayException.
package app.data.util;

/** Thrown when a byte range does not lie inside its buffer. */
public class ByteArrayException extends Exception {

  /**
   * @param message what went wrong
   */
  public ByteArrayException(String message) {
    super(message);
  }
}
