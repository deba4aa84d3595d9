/*
 * A one-method sink that receives a log priority, a tag and the message text.
 */
package log;

public interface Logger {
  void log(int priority, String tag, String msg);
}
