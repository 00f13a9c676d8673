// Stand-in for the app framework's PacketException.
package app.data.packet;

/** Thrown when a packet part cannot be handled. */
public class PacketException extends Exception {
}
