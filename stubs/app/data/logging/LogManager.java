// Stand-in for the app framework's LogManager.
package app.data.logging;

import java.util.logging.Logger;

/** Hands out the framework's log. */
public class LogManager {

  /**
   * @return the singleton
   */
  public static LogManager getInstance() {
    return instance;
  }

  /**
   * @return the log
   */
  public Log getLog() {
    return new Log(Logger.getGlobal());
  }

  /** Instance (this class is singleton). */
  private static LogManager instance = new LogManager();
}
