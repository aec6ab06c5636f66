/*
 * Loads doc-type printing routes for a batch of printer ids and appends them to lists the caller
 * has already stored under each id. The constructor also wires the insert and delete adapters that
 * PrintingRouteDocTypeWriteCallable uses inside its transactions.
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

import app.printer2.PrintingRouteByDocType;
import app.report2.DocType;
import tormevel.id.android.models.room.POSDatabase_Impl;
import app.converters.Converters;
import app.report2.ErrorDialogs;

import java.util.ArrayList;

public final class PrintingRouteDocTypeStore {
    public final Converters pool;
    public final POSDatabase_Impl database;
    public final PrintInsertAdapter insertAdapter;
    public final PrintDeleteAdapter deleteAdapter;

    public PrintingRouteDocTypeStore(POSDatabase_Impl database) {
        this.database = database;
        this.pool = new Converters(6);
        this.insertAdapter = new PrintInsertAdapter(this, database, 3);
        this.deleteAdapter = new PrintDeleteAdapter(database, 7);
        new PrintUpdateAdapter(this, database, 3);
    }

    /**
     * Each key must already map to a list. Rows for printers without a list are skipped, and no
     * key is added or removed.
     */
    public final void loadDocTypeRoutes(LongSparseArray routesByPrinter) {
        if (routesByPrinter.size() == 0) {
            return;
        }
        // Above 999 keys, RelationUtil splits the map into chunks of at most 999 and re-enters
        // this method once per chunk. With the collection flag true, each chunk holds the same
        // list objects, so routes still land in the caller's lists.
        if (routesByPrinter.size() > 999) {
            // Too many keys for one query: load them in smaller batches
            RelationUtil.recursiveFetchLongSparseArray(routesByPrinter, true, map -> {
                loadDocTypeRoutes((LongSparseArray) map);
                return Unit.INSTANCE;
            });
            return;
        }
        // Builds one IN clause with a placeholder per key. For example, keys 4 and 9 give IN
        // (?,?), bound as 1→4 and 2→9, because SQLite parameters count from 1.
        StringBuilder builder = ErrorDialogs.newStringBuilder("SELECT `docType`,`printerID`,`id` FROM `PrintingRouteByDocType` WHERE `printerID` IN (");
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
            // Values are read below by fixed positions 0..2, which match the SELECT order docType,
            // printerID, id. This name lookup only checks that printerID exists.
            int printerIdColumn = CursorUtil.getColumnIndex(cursor, "printerID");
            if (printerIdColumn != -1) {
                while (cursor.moveToNext()) {
                    ArrayList routes = (ArrayList) routesByPrinter.get(cursor.getLong(printerIdColumn));
                    if (routes != null) {
                        // docType is stored as a DocType ordinal, and the row's id becomes the
                        // route's sequence.
                        PrintingRouteByDocType printingRouteByDocType = new PrintingRouteByDocType(DocType.values()[cursor.getInt(0)], cursor.getInt(1));
                        printingRouteByDocType.sequence = cursor.getInt(2);
                        routes.add(printingRouteByDocType);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
