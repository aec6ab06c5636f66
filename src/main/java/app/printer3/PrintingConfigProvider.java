/*
 * Supplies lazy values for the printing config screen. Index 0 gets the database from
 * POSDatabase.pool for the activity. Index 1 returns the order DAO and any other index the shift
 * DAO, both taken from the database held in docTypeLazy.
 */
package app.printer3;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;

import kotlin.jvm.functions.Function0;

public final class PrintingConfigProvider implements Function0 {
    public final int index;
    public final PrintingConfigIndexActivity activity;

    public PrintingConfigProvider(PrintingConfigIndexActivity printingConfigIndexActivity, int i10) {
        this.index = i10;
        this.activity = printingConfigIndexActivity;
    }

    @Override
    public final Object invoke() {
        PrintingConfigIndexActivity printingConfigIndexActivity = this.activity;
        switch (this.index) {
            case 0:
                int i10 = PrintingConfigIndexActivity.DEFAULT_VALUE;
                return POSDatabase.pool.getInstance(printingConfigIndexActivity);
            case 1:
                int i11 = PrintingConfigIndexActivity.DEFAULT_VALUE;
                // docTypeLazy's value is cast to POSDatabase, and reading it here evaluates it if
                // that has not happened yet.
                return ((POSDatabase) printingConfigIndexActivity.docTypeLazy.getValue()).getOrderDao();
            default:
                int i12 = PrintingConfigIndexActivity.DEFAULT_VALUE;
                return ((POSDatabase) printingConfigIndexActivity.docTypeLazy.getValue()).getShiftDao();
        }
    }
}
