// Stand-in for the app framework's log.
package app.data.logging;

import java.util.logging.Logger;

/** Log that hands on to java.util.logging. */
public class Log {

  /**
   * @param logger where messages go
   */
  Log(Logger logger) {
    this.logger = logger;
  }

  /**
   * @param source name of the source
   * @return log for that source
   */
  public Log withSource(String source) {
    return new Log(Logger.getLogger(source));
  }

  /**
   * Writes a message at error level.
   * @param message text
   */
  public void error(String message) {
    logger.severe(message);
  }

  /** Underlying logger. */
  private final Logger logger;
}
