/*
 * Loads group printing routes for a batch of printer ids in one or more SELECTs. Each row is
 * appended to the list already stored under its printerID in the supplied LongSparseArray.
 * PrinterRoutesCallable calls this between its two cursor passes.
 */
package app.callbacks2;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;

import android.database.Cursor;

import app.printer2.PrintingRouteByGroup;
import tormevel.id.android.models.room.POSDatabase_Impl;
import app.report2.ErrorDialogs;

import java.util.ArrayList;

public final class PrintingRouteGroupStore {
    public final POSDatabase_Impl database;

    public PrintingRouteGroupStore(POSDatabase_Impl database) {
        this.database = database;
    }

    /**
     * An empty map issues no query. A map of 1000 keys is split by RelationUtil into a 999-key
     * call and a 1-key call back into this method, each filling the same lists.
     */
    public final void loadGroupRoutes(LongSparseArray routesByPrinter) {
        if (routesByPrinter.size() == 0) {
            return;
        }
        if (routesByPrinter.size() > 999) {
            // Too many keys for one query: load them in smaller batches
            RelationUtil.recursiveFetchLongSparseArray(routesByPrinter, true, map -> {
                loadGroupRoutes((LongSparseArray) map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = ErrorDialogs.newStringBuilder("SELECT `groupID`,`printerID`,`id` FROM `PrintingRouteByGroup` WHERE `printerID` IN (");
        int size = routesByPrinter.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int i = 1;
        for (int index = 0; index < routesByPrinter.size(); index++) {
            query.bindLong(i, routesByPrinter.keyAt(index));
            i++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Values are then read by position, in SELECT order: 0 is groupID, 1 is printerID and
            // 2 is id.
            int printerIdColumn = CursorUtil.getColumnIndex(cursor, "printerID");
            if (printerIdColumn != -1) {
                while (cursor.moveToNext()) {
                    ArrayList routes = (ArrayList) routesByPrinter.get(cursor.getLong(printerIdColumn));
                    if (routes != null) {
                        // The constructor takes groupID and then printerID, and the row id is
                        // stored as sequence. Rows whose printerID has no list are dropped.
                        PrintingRouteByGroup printingRouteByGroup = new PrintingRouteByGroup(cursor.getInt(0), cursor.getInt(1));
                        printingRouteByGroup.sequence = cursor.getInt(2);
                        routes.add(printingRouteByGroup);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
