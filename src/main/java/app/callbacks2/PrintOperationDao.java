/*
 * Reads the print operations of one job from the PrintOperation table and maps each row to a
 * PrintOperation; it also holds the kind-1 insert adapter for writes. The read runs on the calling
 * thread, and it closes its cursor and releases its pooled statement whatever happens.
 */
package app.callbacks2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.converters.Converters;
import app.printer2.Alignment;
import app.printer2.OperationType;
import app.printer2.PrintOperation;

import tormevel.id.android.models.room.POSDatabase_Impl;

import java.util.ArrayList;

public final class PrintOperationDao {
    public final POSDatabase_Impl database;
    public final PrintInsertAdapter insertAdapter;
    public final Converters tracker = new Converters(6);

    public PrintOperationDao(POSDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new PrintInsertAdapter(this, database, 1);
        new PrintDeleteAdapter(database, 5);
        new PrintUpdateAdapter(this, database, 1);
    }

    public final ArrayList getOperationsByJobId(int i) {
        // Rows come back sorted by the index column, so the list is in index order; a job with no
        // operations yields an empty list, never null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PrintOperation WHERE jobID=? ORDER BY `index`", 1);
        acquire.bindLong(1, i);
        POSDatabase_Impl database = this.database;
        // This is Room's guard against running this blocking read while the thread is inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "index");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "jobID");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "alignment");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                int i3 = query.getInt(columnIndex3);
                // type and alignment are stored as enum ordinals; a stored number outside the
                // enum's range throws ArrayIndexOutOfBoundsException here.
                OperationType operationType = OperationType.values()[i3];
                int i4 = query.getInt(columnIndex4);
                int i5 = query.getInt(columnIndex5);
                PrintOperation printOperation2 = new PrintOperation(i2, string, operationType, i4, Alignment.values()[i5]);
                // The constructor takes no id, so the id column is copied into sequence
                // afterwards; that is the field the adapters bind as id.
                printOperation2.sequence = query.getInt(columnIndex6);
                arrayList.add(printOperation2);
            }
            return arrayList;
        } finally {
            // Closing the cursor and then releasing the statement back to Room's pool runs even
            // when mapping throws.
            query.close();
            acquire.release();
        }
    }
}
