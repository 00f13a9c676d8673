// Stand-in for the app framework's BinaryTimeout.
package app.data.meta.binary;

/** Trailer holding a timeout. */
public interface BinaryTimeout extends BinaryTrailer {
}
