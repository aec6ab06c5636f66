/*
 * Pairs a discovered printer with the discovery screen, so that the name entered for it can be
 * saved through PrinterSetupKt.savePrinterNamed.
 */
package app.printer3;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import app.printer2.Printer2;

public final class PrinterConnection {
    public final Printer2 printer;
    public final PrinterDiscoveryActivity activity;

    public PrinterConnection(Printer2 printer2, PrinterDiscoveryActivity printerDiscoveryActivity) {
        this.printer = printer2;
        this.activity = printerDiscoveryActivity;
    }

    /**
     * Sets the same two fields as the other constructor, with the parameters in reverse order.
     */
    public PrinterConnection(PrinterDiscoveryActivity printerDiscoveryActivity, Printer2 printer2) {
        this.activity = printerDiscoveryActivity;
        this.printer = printer2;
    }

    /** The name typed in PrinterNameDialog for this printer. */
    public final void onPrinterNameUpdated(String name) {
        PrinterSetupKt.savePrinterNamed(this, name);
    }
}
