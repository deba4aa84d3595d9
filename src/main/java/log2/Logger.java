/*
 * Contract for emitting a tagged message, setting a threshold and testing a priority.
 */
package log2;

public interface Logger {

    void log(int level, String tag, String msg);

    void setLevel(int level);

    boolean isLoggable(int level, String tag);
}
