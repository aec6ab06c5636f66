/*
 * Runs one read of the Printer table and turns the rows into Printer2 objects, returning either a
 * list of every row or only the first row (or null). Each run opens a cursor with DBUtil.query,
 * resolves the six column positions by name, copies each row and closes the cursor in finally. The
 * kind also decides who releases the statement: kinds 1 to 4 and the default release the
 * RoomSQLiteQuery after their run. Kinds 0 and 5 serve Flows that call the task again on every
 * table change, so they keep the statement bound and release it in finalize. The column mapping
 * mirrors the Printer statements in PrintInsertAdapter and PrintUpdateAdapter.
 */
package app.callbacks2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.printer2.Printer2;
import app.printer2.PrinterType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PrinterQueryTask implements Callable {
    // 0, 1 and default return every row; 2 to 5 return the first row or null.
    public final int kind;
    /**
     * A statement already bound by PrinterDao; this task is responsible for releasing it.
     */
    public final RoomSQLiteQuery query;
    public final PrinterDao dao;

    public PrinterQueryTask(PrinterDao printerDao, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.dao = printerDao;
        this.query = roomSqlQuery;
    }

    /**
     * The branches repeat one row mapping and differ only in list versus single row and in whether
     * the statement is released at the end.
     */
    @Override
    public final Object call() {
        RoomSQLiteQuery roomSqlQuery = this.query;
        PrinterDao printerDao = this.dao;
        switch (this.kind) {
            case 0:
                // No cancellation signal is passed, so a running read cannot be cancelled through
                // this call.
                Cursor query = DBUtil.query(printerDao.database, roomSqlQuery, false, null);
                try {
                    // getColumnIndexOrThrow fails if the result lacks a column, so a schema change
                    // that drops one surfaces here rather than as a wrong value.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "address");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "paper_width");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "qr_code_size");
                    // The list is sized from getCount, and an empty table gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // A null address or name stays null; the Printer2 constructor takes
                        // address, name and type.
                        String string = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                        String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        // type is a stored ordinal; a value past the end of PrinterType.values()
                        // throws ArrayIndexOutOfBoundsException.
                        PrinterType printerType = PrinterType.values()[query.getInt(columnIndex3)];
                        Printer2 printer2 = new Printer2(string, string2, printerType);
                        // id, paper_width and qr_code_size are set after construction into cursor,
                        // width and maxLength, the same fields the adapters bind to those columns.
                        printer2.cursor = query.getInt(columnIndex4);
                        printer2.width = query.getInt(columnIndex5);
                        printer2.maxLength = query.getInt(columnIndex6);
                        arrayList.add(printer2);
                    }
                    return arrayList;
                } finally {
                    // Kind 0 closes only the cursor, so its statement stays usable for the next
                    // run.
                    query.close();
                }
            case 1:
                Cursor query1 = DBUtil.query(printerDao.database, roomSqlQuery, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query1, "address");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query1, "name");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query1, "type");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query1, "id");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query1, "paper_width");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query1, "qr_code_size");
                    ArrayList arrayList = new ArrayList(query1.getCount());
                    while (query1.moveToNext()) {
                        String string = query1.isNull(columnIndex) ? null : query1.getString(columnIndex);
                        String string2 = query1.isNull(columnIndex2) ? null : query1.getString(columnIndex2);
                        PrinterType printerType = PrinterType.values()[query1.getInt(columnIndex3)];
                        Printer2 printer2 = new Printer2(string, string2, printerType);
                        printer2.cursor = query1.getInt(columnIndex4);
                        printer2.width = query1.getInt(columnIndex5);
                        printer2.maxLength = query1.getInt(columnIndex6);
                        arrayList.add(printer2);
                    }
                    return arrayList;
                } finally {
                    query1.close();
                    // Releasing returns the statement to Room's shared pool, so a kind-1 task must
                    // not be run a second time.
                    roomSqlQuery.release();
                }
            case 2:
            case 3:
            case 4:
                Cursor query2 = DBUtil.query(printerDao.database, roomSqlQuery, false, null);
                try {
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query2, "address");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query2, "name");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query2, "paper_width");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query2, "qr_code_size");
                    // moveToFirst is false for an empty result, which leaves result null; if
                    // several rows match, only the first is read.
                    boolean moveToFirst = query2.moveToFirst();
                    Object result = null;
                    if (moveToFirst) {
                        String string = query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7);
                        String string2 = query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8);
                        PrinterType printerType = PrinterType.values()[query2.getInt(columnIndex9)];
                        Printer2 printer2 = new Printer2(string, string2, printerType);
                        printer2.cursor = query2.getInt(columnIndex10);
                        printer2.width = query2.getInt(columnIndex11);
                        printer2.maxLength = query2.getInt(columnIndex12);
                        result = printer2;
                    }
                    return result;
                } finally {
                    query2.close();
                    // Single-row kinds 2 to 4 release after their one run. This fits
                    // getPrinterById (kind 4) and getPrinterByName (kind 2), which each run once
                    // through CoroutinesRoom.execute.
                    roomSqlQuery.release();
                }
            case 5:
                // Kind 5 is the task that observePrinterById hands to CoroutinesRoom.createFlow together with the
                // Printer table name. Its statement is passed to f() only in finalize(), not after
                // this call.
                Cursor query4 = DBUtil.query(printerDao.database, roomSqlQuery, false, null);
                try {
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query4, "address");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query4, "name");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query4, "type");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query4, "paper_width");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query4, "qr_code_size");
                    boolean moveToFirst = query4.moveToFirst();
                    Object result = null;
                    if (moveToFirst) {
                        String string = query4.isNull(columnIndex7) ? null : query4.getString(columnIndex7);
                        String string2 = query4.isNull(columnIndex8) ? null : query4.getString(columnIndex8);
                        PrinterType printerType = PrinterType.values()[query4.getInt(columnIndex9)];
                        Printer2 printer2 = new Printer2(string, string2, printerType);
                        printer2.cursor = query4.getInt(columnIndex10);
                        printer2.width = query4.getInt(columnIndex11);
                        printer2.maxLength = query4.getInt(columnIndex12);
                        result = printer2;
                    }
                    return result;
                } finally {
                    // Only the cursor is closed, so the Flow can reuse the bound statement on its
                    // next run.
                    query4.close();
                }
            default:
                // Any kind not listed, such as a negative one or one above 5, behaves like kind 1:
                // it reads every row and then releases the statement.
                Cursor query3 = DBUtil.query(printerDao.database, roomSqlQuery, false, null);
                try {
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query3, "address");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query3, "name");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query3, "type");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query3, "paper_width");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query3, "qr_code_size");
                    ArrayList arrayList2 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        String string3 = query3.isNull(columnIndex13) ? null : query3.getString(columnIndex13);
                        String string4 = query3.isNull(columnIndex14) ? null : query3.getString(columnIndex14);
                        PrinterType printerType = PrinterType.values()[query3.getInt(columnIndex15)];
                        Printer2 printer2 = new Printer2(string3, string4, printerType);
                        printer2.cursor = query3.getInt(columnIndex16);
                        printer2.width = query3.getInt(columnIndex17);
                        printer2.maxLength = query3.getInt(columnIndex18);
                        arrayList2.add(printer2);
                    }
                    return arrayList2;
                } finally {
                    query3.close();
                    roomSqlQuery.release();
                }
        }
    }

    // Queries run repeatedly (kinds 0 and 5) keep their statement until this task is collected.
    @Override
    public void finalize() throws Throwable {
        // The other kinds already release at the end of call, so they fall through to Object's
        // finalize.
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 5:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
