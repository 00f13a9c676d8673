// Stand-in for the app framework's HeaderModel.
package app.data.packet.model;

/** Model of a packet header. */
public class HeaderModel {

  /**
   * @param bytes the header's bytes
   */
  public HeaderModel(byte[] bytes) {
    this.bytes = bytes;
  }

  /**
   * @return the header's bytes
   */
  public byte[] getBytes() {
    return bytes;
  }

  /** Header bytes. */
  private final byte[] bytes;
}
