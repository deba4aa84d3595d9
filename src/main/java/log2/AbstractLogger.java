/*
 * Sends messages to the Printer passed in, or drops them if it is null; the level is read only by
 * isLoggable.
 */
package log2;

import printer.Printer;

abstract class AbstractLogger implements Logger {
    private final Printer printer;
    private int level;

    AbstractLogger(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void log(int priority, String tag, String message) {
        if (printer != null) {
            printer.log(priority, tag, message);
        }
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // level starts at 0; with level 4, priority 3 is rejected and 5 accepted. tag is unused.
        return level <= priority;
    }
}
