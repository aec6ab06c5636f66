package app.printer3;

import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;

/**
 * Holds a position together with the PrintingConfigIndexActivity it belongs to.
 */
public final class PrintingConfigEntry {
    public final int position;
    public final PrintingConfigIndexActivity activity;

    public PrintingConfigEntry(PrintingConfigIndexActivity printingConfigIndexActivity, int i10) {
        this.position = i10;
        this.activity = printingConfigIndexActivity;
    }
}
