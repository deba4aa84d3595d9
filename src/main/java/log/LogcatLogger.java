/*
 * Writes each log line to Logcat at the given priority and tag.
 */
package log;

import android.util.Log;

public class LogcatLogger implements Logger {
  @Override
  public void log(int priority, String tag, String msg) {
    Log.println(priority, tag, msg);
  }
}
