/*
 * Static helpers for the logging code: a shared timestamp format, a label for the current network,
 * stack trace text for a throwable, and a name for an android.util.Log level.
 */
package logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LogUtils {

	/**
	 * Created lazily by getDateFormat and then reused on every call.
	 */
	private static SimpleDateFormat dateFormat;

	/**
	 * Return synchronized DateFormat. Only to synchronize access to SimpleDateFormat.
	 */
	public static synchronized SimpleDateFormat getDateFormat() {
		// The method is synchronized on the class, so two first callers cannot build two
		// instances.
		if (dateFormat == null) {
			dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.US);
		}
		return dateFormat;
	}

	public static String getNetworkType(Context context) {
		// Stays disconnect when there is no ConnectivityManager or no connected active network. A
		// connected network whose type name is neither WIFI nor MOBILE (compared ignoring case)
		// gives Unknown.
		String type = "disconnect";
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connMgr != null) {
			NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
			if (activeInfo != null && activeInfo.isConnected()) {
				String typeName = activeInfo.getTypeName();
				if ("WIFI".equalsIgnoreCase(typeName)) {
					type = "Wifi";
				} else if ("MOBILE".equalsIgnoreCase(typeName)) {
					type = "Mobile";
				} else {
					type = "Unknown";
				}
			}
		}
		return type;
	}

	public static String getStackTraceString(Throwable throwable) {
		if (throwable == null) {
			return "";
		}
		Throwable tr = throwable;
		// Walks the whole cause chain. If any throwable in it is an UnknownHostException, the
		// trace is dropped and an empty string is returned, the same as for a null throwable.
		while (tr != null) {
			if (tr instanceof UnknownHostException) {
				return "";
			}
			tr = tr.getCause();
		}

		final StringWriter stackWriter = new StringWriter();
		final PrintWriter pw = new PrintWriter(stackWriter);
		throwable.printStackTrace(pw);
		// Flushes before reading so that all printed text has reached the StringWriter.
		pw.flush();

		return stackWriter.toString();
	}

	public static boolean isExternalStorageMounted() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getLevelName(int levelId) {
		// Any level other than the six Log constants, for example 0, falls through to UNKNOWN.
		String name = "UNKNOWN";
		switch (levelId) {
			case Log.VERBOSE:
				name = "VERBOSE";
				break;
			case Log.DEBUG:
				name = "DEBUG";
				break;
			case Log.INFO:
				name = "INFO";
				break;
			case Log.WARN:
				name = "WARN";
				break;
			case Log.ERROR:
				name = "ERROR";
				break;
			case Log.ASSERT:
				name = "ASSERT";
				break;
			default:
				break;
		}
		return name;
	}

}
