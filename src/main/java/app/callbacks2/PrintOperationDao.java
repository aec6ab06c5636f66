package app.callbacks2;

import android.database.Cursor;

import app.converters.Converters;
import app.printer2.Alignment;
import app.printer2.OperationType;
import app.printer2.PrintOperation;

import tormevel.id.android.models.room.POSDatabase_Impl;

import G6.a_2;
import G6.b_2;

import v2.w_2;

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
        // index is quoted because INDEX is an SQL keyword. Rows come back in ascending index
        // order, and a job with no operations yields an empty list.
        w_2 acquire = w_2.a(1, "SELECT * FROM PrintOperation WHERE jobID=? ORDER BY `index`");
        acquire.s(1, i);
        POSDatabase_Impl database = this.database;
        database.b();
        Cursor query = b_2.s(database, acquire, false);
        try {
            int columnIndex = a_2.j(query, "index");
            int columnIndex2 = a_2.j(query, "content");
            int columnIndex3 = a_2.j(query, "type");
            int columnIndex4 = a_2.j(query, "jobID");
            int columnIndex5 = a_2.j(query, "alignment");
            int columnIndex6 = a_2.j(query, "id");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i2 = query.getInt(columnIndex);
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                int i3 = query.getInt(columnIndex3);
                // type and alignment hold stored ordinals. A value outside the current enum range
                // throws ArrayIndexOutOfBoundsException here.
                OperationType operationType = OperationType.values()[i3];
                int i4 = query.getInt(columnIndex4);
                int i5 = query.getInt(columnIndex5);
                PrintOperation printOperation2 = new PrintOperation(i2, string, operationType, i4, Alignment.values()[i5]);
                // The id column is set after construction, into sequence.
                printOperation2.sequence = query.getInt(columnIndex6);
                arrayList.add(printOperation2);
            }
            return arrayList;
        } finally {
            // Runs even when reading throws, closing the cursor before f() is called on the
            // statement.
            query.close();
            acquire.f();
        }
    }
}
