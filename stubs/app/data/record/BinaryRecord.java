// Stand-in for the app framework's BinaryRecord.
package app.data.record;

/** Binary record. */
public interface BinaryRecord {
}
