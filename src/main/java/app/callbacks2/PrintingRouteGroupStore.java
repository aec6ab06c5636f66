package app.callbacks2;

import android.database.Cursor;

import app.printer2.PrintingRouteByGroup;
import tormevel.id.android.models.room.POSDatabase_Impl;
import util.ErrorDialogs;

import java.util.ArrayList;

public final class PrintingRouteGroupStore {
    public final POSDatabase_Impl database;

    public PrintingRouteGroupStore(POSDatabase_Impl database) {
        this.database = database;
    }

    /**
     * Adds PrintingRouteByGroup rows to the lists already in the map, matched by printerID. An
     * empty map returns before any query runs.
     */
    public final void loadGroupRoutes(t.l_2 routesByPrinter) {
        if (routesByPrinter.g() == 0) {
            return;
        }
        // 999 matches SQLite's usual cap on bound parameters in one statement.
        if (routesByPrinter.g() > 999) {
            // Too many keys for one query: load them in smaller batches
            Ga.g.z(routesByPrinter, map -> {
                loadGroupRoutes((t.l_2) map);
                return F9.o_2.a;
            });
            return;
        }
        StringBuilder builder = ErrorDialogs.newStringBuilder("SELECT `groupID`,`printerID`,`id` FROM `PrintingRouteByGroup` WHERE `printerID` IN (");
        int size = routesByPrinter.g();
        H6.b_2.d(size, builder);
        builder.append(")");
        v2.w_2 query = v2.w_2.a(size, builder.toString());
        // SQLite bind positions start at 1, so the key at index 0 goes to parameter 1.
        int i = 1;
        for (int index = 0; index < routesByPrinter.g(); index++) {
            query.s(i, routesByPrinter.d(index));
            i++;
        }
        Cursor cursor = G6.b_2.s(this.database, query, false);
        try {
            int printerIdColumn = G6.a_2.i(cursor, "printerID");
            if (printerIdColumn != -1) {
                while (cursor.moveToNext()) {
                    ArrayList routes = (ArrayList) routesByPrinter.b(cursor.getLong(printerIdColumn));
                    if (routes != null) {
                        // Columns 0, 1 and 2 follow the SELECT order groupID, printerID, id.
                        // Reordering the SELECT breaks these reads.
                        PrintingRouteByGroup printingRouteByGroup = new PrintingRouteByGroup(cursor.getInt(0), cursor.getInt(1));
                        printingRouteByGroup.id = cursor.getInt(2);
                        routes.add(printingRouteByGroup);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
