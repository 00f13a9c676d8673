// Stand-in for the app framework's SerializationException.
package app.data.error;

/** Thrown when an object cannot be parsed or written. */
public class SerializationException extends Exception {

  /**
   * @param message what went wrong
   */
  public SerializationException(String message) {
    super(message);
  }
}
