package app.callbacks2;

import android.database.Cursor;

import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrinterWithRoutes;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of three printer-with-routes reads, chosen by kind. Every kind reads the same columns
 * and builds the same list; kinds 0 and 1 release the statement themselves, and other kinds leave
 * that to finalize.
 */
public final class PrinterRoutesCallable implements Callable {
    public final int kind;
    public final PrintingRouteGroupStore owner;
    public final v2.w_2 statement;

    public PrinterRoutesCallable(PrintingRouteGroupStore printingRouteGroupStore, v2.w_2 sharedSQLiteStatement, int i) {
        this.kind = i;
        this.owner = printingRouteGroupStore;
        this.statement = sharedSQLiteStatement;
    }

    @Override
    public void finalize() throws Throwable {
        // Kind 2 does not release its query in call(), so it is released here
        switch (this.kind) {
            case 2:
                this.statement.f();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                v2.v_2 database = this.owner.database;
                database.c();
                try {
                    Cursor cursor = G6.b_2.s(database, this.statement, true);
                    try {
                        int addressColumn = G6.a_2.j(cursor, "address");
                        int nameColumn = G6.a_2.j(cursor, "name");
                        int typeColumn = G6.a_2.j(cursor, "type");
                        int idColumn = G6.a_2.j(cursor, "id");
                        int paperWidthColumn = G6.a_2.j(cursor, "paper_width");
                        int qrCodeSizeColumn = G6.a_2.j(cursor, "qr_code_size");
                        t.l_2 routesByPrinter = new t.l_2(null);
                        // The first pass only collects printer ids, each with an empty list, so
                        // all route rows can be loaded with one query before any printer is built.
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            if (routesByPrinter.c(printerId) < 0) {
                                routesByPrinter.e(new ArrayList(), printerId);
                            }
                        }
                        // Rewind to before the first row. Without this the second loop sees no
                        // rows and returns an empty list.
                        cursor.moveToPosition(-1);
                        // Fills the lists created above. Printers with no group routes keep an
                        // empty list.
                        this.owner.loadGroupRoutes(routesByPrinter);
                        // Each row yields one printer, so the row count is the exact capacity.
                        ArrayList printers = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String name = null;
                            String address = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
                            if (!cursor.isNull(nameColumn)) {
                                name = cursor.getString(nameColumn);
                            }
                            int i = cursor.getInt(typeColumn);
                            PrinterType[] values = PrinterType.values();
                            // The type column holds the enum ordinal. Reordering PrinterType
                            // changes how stored rows read, and a value outside the enum throws
                            // ArrayIndexOutOfBoundsException.
                            PrinterType type = values[i];
                            Printer2 printer = new Printer2(address, name, type);
                            printer.id = cursor.getInt(idColumn);
                            printer.paperWidth = cursor.getInt(paperWidthColumn);
                            printer.qrCodeSize = cursor.getInt(qrCodeSizeColumn);
                            // Every id got a list in the first pass, so each printer is paired
                            // with a list, which may be empty.
                            ArrayList routes = (ArrayList) routesByPrinter.b(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        // Reached only after every row is built. If reading throws, this is
                        // skipped, while the finally blocks still close the cursor and call k().
                        database.p();
                        return printers;
                    } finally {
                        // Runs even when a row fails, so the statement is released on both paths.
                        cursor.close();
                        this.statement.f();
                    }
                } finally {
                    database.k();
                }
            }
            // Kind 1 repeats kind 0 step for step, including releasing the statement.
            case 1: {
                v2.v_2 database = this.owner.database;
                database.c();
                try {
                    Cursor cursor = G6.b_2.s(database, this.statement, true);
                    try {
                        int addressColumn = G6.a_2.j(cursor, "address");
                        int nameColumn = G6.a_2.j(cursor, "name");
                        int typeColumn = G6.a_2.j(cursor, "type");
                        int idColumn = G6.a_2.j(cursor, "id");
                        int paperWidthColumn = G6.a_2.j(cursor, "paper_width");
                        int qrCodeSizeColumn = G6.a_2.j(cursor, "qr_code_size");
                        t.l_2 routesByPrinter = new t.l_2(null);
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            if (routesByPrinter.c(printerId) < 0) {
                                routesByPrinter.e(new ArrayList(), printerId);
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
                            printer.id = cursor.getInt(idColumn);
                            printer.paperWidth = cursor.getInt(paperWidthColumn);
                            printer.qrCodeSize = cursor.getInt(qrCodeSizeColumn);
                            ArrayList routes = (ArrayList) routesByPrinter.b(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        database.p();
                        return printers;
                    } finally {
                        cursor.close();
                        this.statement.f();
                    }
                } finally {
                    database.k();
                }
            }
            // Any kind other than 0 or 1 reads the same way but never calls f() on the statement.
            // Kind 2 relies on finalize for that.
            default: {
                v2.v_2 database = this.owner.database;
                database.c();
                try {
                    Cursor cursor = G6.b_2.s(database, this.statement, true);
                    try {
                        int addressColumn = G6.a_2.j(cursor, "address");
                        int nameColumn = G6.a_2.j(cursor, "name");
                        int typeColumn = G6.a_2.j(cursor, "type");
                        int idColumn = G6.a_2.j(cursor, "id");
                        int paperWidthColumn = G6.a_2.j(cursor, "paper_width");
                        int qrCodeSizeColumn = G6.a_2.j(cursor, "qr_code_size");
                        t.l_2 routesByPrinter = new t.l_2(null);
                        while (cursor.moveToNext()) {
                            long printerId = cursor.getLong(idColumn);
                            if (routesByPrinter.c(printerId) < 0) {
                                routesByPrinter.e(new ArrayList(), printerId);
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
                            printer.id = cursor.getInt(idColumn);
                            printer.paperWidth = cursor.getInt(paperWidthColumn);
                            printer.qrCodeSize = cursor.getInt(qrCodeSizeColumn);
                            ArrayList routes = (ArrayList) routesByPrinter.b(cursor.getLong(idColumn));
                            printers.add(new PrinterWithRoutes(printer, routes));
                        }
                        database.p();
                        return printers;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.k();
                }
            }
        }
    }
}
