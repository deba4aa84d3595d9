/*
 * Posts each log line to a Handler as a message with what set to the priority and obj set to the
 * text, dropping the tag. A null handler or null text is ignored.
 */
package log;

import android.os.Handler;

public class HandlerLogger implements Logger {
  private final Handler handler;

  public HandlerLogger(Handler handler) {
    this.handler = handler;
  }

  @Override
  public void log(int priority, String tag, String msg) {
    if (handler != null && msg != null) {
      handler.sendMessage(handler.obtainMessage(priority, msg));
    }
  }
}
