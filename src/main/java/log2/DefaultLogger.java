/*
 * Concrete logger with exactly AbstractLogger's printer forwarding and level check.
 */
package log2;

import printer.Printer;

public class DefaultLogger extends AbstractLogger {

    public DefaultLogger(Printer printer) {
        super(printer);
    }
}
