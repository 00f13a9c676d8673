// Stand-in for the app framework's TimeoutModel.
package app.data.meta.model;

/** Model of a timeout. */
public class TimeoutModel implements MetaModel {

  /**
   * @param timeout timeout
   */
  public TimeoutModel(long timeout) {
    this.timeout = timeout;
  }

  /**
   * @return timeout
   */
  public long getTimeout() {
    return timeout;
  }

  /** Timeout. */
  private final long timeout;
}
