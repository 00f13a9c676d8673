// Stand-in for the app framework's MetaFactory.
package app.data.meta.binary;

/** Makes pairs and timeouts. */
public interface MetaFactory {

  /**
   * @return new pair
   */
  BinaryPair createPair();

  /**
   * @return new timeout
   */
  BinaryTimeout createTimeout();
}
