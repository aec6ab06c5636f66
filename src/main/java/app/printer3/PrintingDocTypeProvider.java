/*
 * Lazy-value factory for the document-type routing screen: index 0 returns the POSDatabase for the
 * activity, and any other index returns the order DAO from the database in docTypeLazy.
 */
package app.printer3;

import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity;

import kotlin.jvm.functions.Function0;

public final class PrintingDocTypeProvider implements Function0 {
    public final int index;
    public final PrintingRouteByDocTypeActivity activity;

    public PrintingDocTypeProvider(PrintingRouteByDocTypeActivity printingRouteByDocTypeActivity, int i10) {
        this.index = i10;
        this.activity = printingRouteByDocTypeActivity;
    }

    @Override
    public final Object invoke() {
        PrintingRouteByDocTypeActivity printingRouteByDocTypeActivity = this.activity;
        switch (this.index) {
            case 0:
                int i10 = PrintingRouteByDocTypeActivity.DEFAULT_VALUE;
                return POSDatabase.pool.getInstance(printingRouteByDocTypeActivity);
            default:
                // Unlike index 0, this reads the activity's lazy, so evaluating it first also
                // evaluates docTypeLazy.
                return ((POSDatabase) printingRouteByDocTypeActivity.docTypeLazy.getValue()).getOrderDao();
        }
    }
}
