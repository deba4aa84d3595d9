/*
 * Static front for logging that forwards every call to one LogSink. The sink is created as a
 * LogcatSink on first use and shared by all callers.
 */
package logging;

import adapter.LogAdapter;

import sink.LogSink;
import sink.LogcatSink;

public final class Logger {

	private static LogSink delegate;

	private Logger() {
	}

	public static void addAdapter(final LogAdapter loggerAdapter) {
		getDelegate().addAdapter(loggerAdapter);
	}

	public static void flush() {
		// Reads the field directly instead of through getDelegate, so flushing before any log call
		// creates no sink and does nothing.
		LogSink current = delegate;
		if (current != null) {
			current.flush();
		}
	}

	private static synchronized LogSink getDelegate() {
		if (delegate == null) {
			delegate = new LogcatSink();
		}
		return delegate;
	}

	public static void log(int level, final String account, final String message, Throwable ex) {
		getDelegate().log(level, account, message, ex);
	}

	public static LogSink getTaggedLogger(final String tag) {
		return getDelegate().withTag(tag);
	}

}
