/*
 * Another concrete AbstractLogger that only passes its Printer up unchanged.
 */
package log2;

import printer.Printer;

public class PrinterLogger extends AbstractLogger {

    public PrinterLogger(Printer printer) {
        super(printer);
    }
}
