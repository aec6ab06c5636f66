package app.printer3;

import databinding.PrinterGroupBinding;

import u2.g0_2;

/**
 * Keeps the group binding and passes its h to g0_2.
 */
public final class PrinterGroupHolder extends g0_2 {
    public static final int DEFAULT_VALUE = 0;
    public final PrinterGroupBinding source;

    public PrinterGroupHolder(PrinterGroupBinding printerGroupBinding) {
        super(printerGroupBinding.h);
        this.source = printerGroupBinding;
    }
}
