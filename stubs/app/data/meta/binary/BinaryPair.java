// Stand-in for the app framework's BinaryPair.
package app.data.meta.binary;

/** Trailer holding a pair. */
public interface BinaryPair extends BinaryTrailer {
}
