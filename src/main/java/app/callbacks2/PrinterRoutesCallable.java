/*
 * Runs a printer query and returns a list of PrinterWithRoutes, one per result row, each paired
 * with the group routes that PrintingRouteGroupStore loads for that row's printer id. Inside one
 * transaction, call() walks the cursor once to collect the distinct ids as keys of a
 * LongSparseArray holding empty lists. It then rewinds, lets the owner's loadGroupRoutes() fill
 * those lists, and walks the cursor again to build each Printer2. The kind set at construction
 * decides where the query is released: kinds 0 and 1 release it at the end of call(), kind 2 in
 * finalize(). call() runs the supplied query as given and binds nothing itself.
 */
package app.callbacks2;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrinterWithRoutes;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PrinterRoutesCallable implements Callable {
    /**
     * Selects the branch in both call() and finalize(). The branches for 0 and 1 in call() are
     * identical, and kind 2 differs from them only in not releasing the query.
     */
    public final int kind;
    /**
     * Supplies both the database that call() opens its transaction on and loadGroupRoutes(), which
     * appends group routes to the per-printer lists.
     */
    public final PrintingRouteGroupStore owner;
    /**
     * The rows must include address, name, type, id, paper_width and qr_code_size columns, since
     * getColumnIndexOrThrow fails on any that is missing.
     */
    public final RoomSQLiteQuery statement;

    public PrinterRoutesCallable(PrintingRouteGroupStore printingRouteGroupStore, RoomSQLiteQuery sharedSQLiteStatement, int i) {
        this.kind = i;
        this.owner = printingRouteGroupStore;
        this.statement = sharedSQLiteStatement;
    }

    /**
     * Runs only when the object is garbage collected, so the kind 2 release happens at an
     * unspecified time after call(), not right after it.
     */
    @Override
    public void finalize() throws Throwable {
        // Kind 2 does not release its query in call(), so it is released here
        switch (this.kind) {
            case 2:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        // In each branch the printer query and the route query run inside one transaction.
        // setTransactionSuccessful() is reached only if every row converts, while an exception
        // still ends the transaction through the outer finally.
        switch (this.kind) {
            case 0: {
                RoomDatabase database = this.owner.database;
                database.beginTransaction();
                try {
                    // The inner finally closes this cursor before the outer finally ends the
                    // transaction.
                    Cursor cursor = DBUtil.query(database, this.statement, true, null);
                    try {
                        // Indexes are resolved once, before either loop, so a missing column
                        // throws before any row is read.
                        int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int paperWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paper_width");
                        int qrCodeSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "qr_code_size");
                        // Keyed by printer id, with an empty list per key for loadGroupRoutes() to
                        // append to. Rows sharing an id share one list; for example, two rows with
                        // id 7 get the same list instance.
                        LongSparseArray routesByPrinter = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            // indexOfKey is negative only when the key is absent, so a repeated id
                            // keeps its first list.
                            if (routesByPrinter.indexOfKey(printerId) < 0) {
                                routesByPrinter.put(printerId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row, so the second loop's first moveToNext()
                        // lands on row 0 again. Without this the second loop would read nothing.
                        cursor.moveToPosition(-1);
                        // Must come after the first pass, because it only queries the ids already
                        // present as keys. With no rows the map is empty, it returns at once, and
                        // call() returns an empty list.
                        this.owner.loadGroupRoutes(routesByPrinter);
                        // Presized to the row count, since exactly one entry is added per row.
                        ArrayList printers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = null;
                            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                            if (!cursor.isNull(nameColumn)) {
                                name = cursor.getString(nameColumn);
                            }
                            // The type column holds a PrinterType ordinal: a stored 1 gives
                            // values()[1]. A value outside 0..length-1 throws
                            // ArrayIndexOutOfBoundsException, and the transaction then ends
                            // without being marked successful.
                            int i = cursor.getInt(typeColumn);
                            PrinterType[] values = PrinterType.values();
                            PrinterType type = values[i];
                            Printer2 printer = new Printer2(address, name, type);
                            // These fields are set after construction because the constructor
                            // takes only address, name and type.
                            printer.cursor = cursor.getInt(idColumn);
                            printer.width = cursor.getInt(paperWidthColumn);
                            printer.maxLength = cursor.getInt(qrCodeSizeColumn);
                            // Never null here, because the first pass put a list under every row's
                            // id. A printer with no group routes gets an empty list.
                            ArrayList routes = (ArrayList) routesByPrinter.get(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        // Reached only after every row is built. If reading throws, this is
                        // skipped, while the finally blocks still close the cursor and call endTransaction().
                        database.setTransactionSuccessful();
                        return printers;
                    } finally {
                        cursor.close();
                        // The query is released only after the cursor reading it is closed, and
                        // this happens whether reading finished or threw.
                        this.statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Repeats kind 0 step for step, including releasing the query in the inner finally.
            case 1: {
                RoomDatabase database = this.owner.database;
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, this.statement, true, null);
                    try {
                        int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int paperWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paper_width");
                        int qrCodeSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "qr_code_size");
                        LongSparseArray routesByPrinter = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            if (routesByPrinter.indexOfKey(printerId) < 0) {
                                routesByPrinter.put(printerId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.owner.loadGroupRoutes(routesByPrinter);
                        ArrayList printers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = null;
                            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                            if (!cursor.isNull(nameColumn)) {
                                name = cursor.getString(nameColumn);
                            }
                            int i = cursor.getInt(typeColumn);
                            PrinterType[] values = PrinterType.values();
                            PrinterType type = values[i];
                            Printer2 printer = new Printer2(address, name, type);
                            printer.cursor = cursor.getInt(idColumn);
                            printer.width = cursor.getInt(paperWidthColumn);
                            printer.maxLength = cursor.getInt(qrCodeSizeColumn);
                            ArrayList routes = (ArrayList) routesByPrinter.get(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        database.setTransactionSuccessful();
                        return printers;
                    } finally {
                        cursor.close();
                        this.statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
            // Reached by kind 2. It closes the cursor but leaves the query unreleased, and
            // finalize() releases it later.
            default: {
                RoomDatabase database = this.owner.database;
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, this.statement, true, null);
                    try {
                        int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int paperWidthColumn = CursorUtil.getColumnIndexOrThrow(cursor, "paper_width");
                        int qrCodeSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "qr_code_size");
                        LongSparseArray routesByPrinter = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            if (routesByPrinter.indexOfKey(printerId) < 0) {
                                routesByPrinter.put(printerId, new ArrayList());
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.owner.loadGroupRoutes(routesByPrinter);
                        ArrayList printers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = null;
                            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                            if (!cursor.isNull(nameColumn)) {
                                name = cursor.getString(nameColumn);
                            }
                            int i = cursor.getInt(typeColumn);
                            PrinterType[] values = PrinterType.values();
                            PrinterType type = values[i];
                            Printer2 printer = new Printer2(address, name, type);
                            printer.cursor = cursor.getInt(idColumn);
                            printer.width = cursor.getInt(paperWidthColumn);
                            printer.maxLength = cursor.getInt(qrCodeSizeColumn);
                            ArrayList routes = (ArrayList) routesByPrinter.get(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        database.setTransactionSuccessful();
                        return printers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
