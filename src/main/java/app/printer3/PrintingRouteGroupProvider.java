/*
 * Lazy-value factory for the group routing screen. Index 0 returns the POSDatabase for the
 * activity. Index 1 returns the item DAO and any other index the shift DAO, both taken from the
 * database held in docTypeLazy.
 */
package app.printer3;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity;

import kotlin.jvm.functions.Function0;

public final class PrintingRouteGroupProvider implements Function0 {
    public final int index;
    public final PrintingRouteByGroupActivity activity;

    public PrintingRouteGroupProvider(PrintingRouteByGroupActivity printingRouteByGroupActivity, int i10) {
        this.index = i10;
        this.activity = printingRouteByGroupActivity;
    }

    @Override
    public final Object invoke() {
        PrintingRouteByGroupActivity printingRouteByGroupActivity = this.activity;
        switch (this.index) {
            case 0:
                int i10 = PrintingRouteByGroupActivity.DEFAULT_VALUE;
                return POSDatabase.pool.getInstance(printingRouteByGroupActivity);
            case 1:
                int i11 = PrintingRouteByGroupActivity.DEFAULT_VALUE;
                // Both DAOs come from the same database object read through docTypeLazy, whichever
                // of them is asked for first.
                return ((POSDatabase) printingRouteByGroupActivity.docTypeLazy.getValue()).getItemDao();
            default:
                int i12 = PrintingRouteByGroupActivity.DEFAULT_VALUE;
                return ((POSDatabase) printingRouteByGroupActivity.docTypeLazy.getValue()).getShiftDao();
        }
    }
}
