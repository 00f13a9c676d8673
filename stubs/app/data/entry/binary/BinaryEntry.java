// Stand-in for the app framework's BinaryEntry.
package app.data.entry.binary;

/** Binary entry. */
public interface BinaryEntry extends Cloneable {
}
