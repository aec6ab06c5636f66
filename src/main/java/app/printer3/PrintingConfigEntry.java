/*
 * Click handler for the printing configuration list, bound to one list position, that turns a
 * tapped row into an intent for the matching route screen and starts it from the index activity.
 */
package app.printer3;

import android.content.Intent;

import app.model.Store;
import app.report2.DocType;
import tormevel.id.android.settings.printer.PrintingConfigIndexActivity;
import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity;
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity;

public final class PrintingConfigEntry {
    public final int position;
    public final PrintingConfigIndexActivity activity;

    public PrintingConfigEntry(PrintingConfigIndexActivity printingConfigIndexActivity, int i10) {
        this.position = i10;
        this.activity = printingConfigIndexActivity;
    }

    /** A row of the list at position (0 document types, 1 item groups) opens that one's printer routes. */
    public final void invoke(PrinterRouteItem item) {
        Intent intent;
        // Any position other than 0 takes the group branch, where the cast to Store fails if the
        // row holds a DocType.
        if (this.position == 0) {
            intent = new Intent(this.activity, PrintingRouteByDocTypeActivity.class);
            // Only the ordinal is sent, so the receiving screen has to map it back through the
            // same DocType order.
            intent.putExtra("document-type", ((DocType) item.routeBy).ordinal());
        } else {
            intent = new Intent(this.activity, PrintingRouteByGroupActivity.class);
            intent.putExtra("group-id", ((Store) item.routeBy).storeId);
        }
        this.activity.startActivity(intent);
    }
}
