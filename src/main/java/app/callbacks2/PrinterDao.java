/*
 * Gives coroutine and Flow access to the Printer table. Each read builds a bound RoomSQLiteQuery
 * and hands it with a PrinterQueryTask to CoroutinesRoom, and each write hands a PrinterWriteTask
 * to CoroutinesRoom.execute with inTransaction true. The task kind decides whether the statement
 * is released after one run or kept for the repeated runs of a Flow. The insert and update
 * adapters use kind 2 and receive this so bind can cast back to PrinterDao; the delete adapter is
 * built with 6.
 */
package app.callbacks2;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import app.converters.Converters;
import app.printer2.Printer2;

import tormevel.id.android.models.room.POSDatabase_Impl;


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

    public final Object getPrinterById(int i, Continuation continuation) {
        // LIMIT 1 means at most one row, and the task returns null when no printer has that id.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Printer WHERE id=? LIMIT 1", 1);
        acquire.bindLong(1, i);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Kind 4 releases the statement at the end of its single read. The CancellationSignal
        // goes with the task to CoroutinesRoom.execute.
        PrinterQueryTask callable = new PrinterQueryTask(this, acquire, 4);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    public final Flow observePrinterById(int i) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Printer WHERE id=? LIMIT 1", 1);
        acquire.bindLong(1, i);
        PrinterQueryTask printerQueryTask = new PrinterQueryTask(this, acquire, 5);
        // The Flow reruns the task whenever Room invalidates the Printer table, so kind 5 keeps
        // its statement between runs; false means the reads are not wrapped in a transaction.
        Flow execute = CoroutinesRoom.createFlow(this.database, false, new String[]{"Printer"}, printerQueryTask);
        return execute;
    }

    /** Every printer, emitted again on each change of the Printer table. */
    public final Flow observeAllPrinters() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Printer", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Printer"}, new PrinterQueryTask(this, acquire, 0));
    }

    /** The printer saved under this name, or null. */
    public final Object getPrinterByName(String name, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Printer WHERE name=? LIMIT 1", 1);
        acquire.bindString(1, name);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new PrinterQueryTask(this, acquire, 2), continuation);
    }

    public final Object insertPrinter(Printer2 printer, Continuation continuation) {
        // Completes with the Long row id from insertAndReturnId; a printer with cursor 0 gets its
        // id through the insert's nullif.
        return CoroutinesRoom.execute(this.database, true, new PrinterWriteTask(this, printer, 0), continuation);
    }

    public final Object deletePrinter(Printer2 printer, Continuation continuation) {
        // Kind 1 deletes through deleteAdapter and completes with Unit.
        return CoroutinesRoom.execute(this.database, true, new PrinterWriteTask(this, printer, 1), continuation);
    }
}
