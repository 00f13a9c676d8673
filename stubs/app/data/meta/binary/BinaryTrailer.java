// Stand-in for the app framework's BinaryTrailer.
package app.data.meta.binary;

import app.data.error.SerializationException;
import app.data.meta.model.MetaModel;

/** Binary trailer of an entry. */
public interface BinaryTrailer extends Cloneable {

  /**
   * @return serialized length
   */
  int getLength();

  /**
   * @param buffer where to read
   * @param offset first byte
   * @return amount of consumed bytes
   * @throws SerializationException on parser errors
   */
  int parse(byte[] buffer, int offset) throws SerializationException;

  /**
   * @param buffer where to write
   * @param offset first byte
   * @return number of written bytes
   * @throws SerializationException on errors
   */
  int write(byte[] buffer, int offset) throws SerializationException;

  /**
   * @return copy of the trailer
   */
  Object clone();

  /**
   * @return model of the trailer
   */
  MetaModel toModel();
}
