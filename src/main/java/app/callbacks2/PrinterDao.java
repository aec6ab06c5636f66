package app.callbacks2;

import android.os.CancellationSignal;

import app.converters.Converters;

import tormevel.id.android.models.room.POSDatabase_Impl;

import J9.d_2;

import v2.w_2;

/**
 * DAO for the Printer table. Kind 2 selects the Printer statements in both the insert and update
 * adapters.
 */
public final class PrinterDao {
    public final POSDatabase_Impl database;
    public final PrintDeleteAdapter deleteAdapter;
    public final PrintInsertAdapter insertAdapter;
    public final PrintUpdateAdapter updateAdapter;
    public final Converters tracker = new Converters(6);

    public PrinterDao(POSDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new PrintInsertAdapter(this, database, 2);
        this.deleteAdapter = new PrintDeleteAdapter(database, 6);
        this.updateAdapter = new PrintUpdateAdapter(this, database, 2);
    }

    public final Object getPrinterById(int i, d_2 continuation) {
        w_2 acquire = w_2.a(1, "SELECT * FROM Printer WHERE id=? LIMIT 1");
        acquire.s(1, i);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 4 calls f() on the statement at the end of its single read. The CancellationSignal
        // goes with the task to v2.h_2.d.
        PrinterQueryTask callable = new PrinterQueryTask(this, acquire, 4);
        return v2.h_2.d(this.database, false, cancellationSignal, callable, continuation);
    }

    public final Q2.h_2 observePrinterById(int i) {
        w_2 acquire = w_2.a(1, "SELECT * FROM Printer WHERE id=? LIMIT 1");
        acquire.s(1, i);
        PrinterQueryTask printerQueryTask = new PrinterQueryTask(this, acquire, 5);
        // Kind 5 keeps the statement past call(), for the observed query on the Printer table.
        Q2.h_2 execute = v2.h_2.a(this.database, false, new String[]{"Printer"}, printerQueryTask);
        return execute;
    }
}
