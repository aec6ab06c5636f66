package app.callbacks2;

import app.printer2.Printer2;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one Printer write inside a database transaction: it always ends in finally, and is marked
 * successful only after the adapter call returns without throwing.
 */
public final class PrinterWriteTask implements Callable {
    // 0 inserts the printer, 1 deletes it, anything else updates it.
    public final int kind;
    public final Printer2 printer;
    public final PrinterDao dao;

    public PrinterWriteTask(PrinterDao printerDao, Printer2 printer2, int i) {
        this.kind = i;
        this.dao = printerDao;
        this.printer = printer2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                PrinterDao printerDao = this.dao;
                RoomDatabase databaseHandle = printerDao.database;
                databaseHandle.beginTransaction();
                try {
                    // Insert returns the adapter's Long result; delete and update return Unit.INSTANCE.
                    Long insertAndReturnId = printerDao.insertAdapter.insertAndReturnId(this.printer);
                    databaseHandle.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    databaseHandle.endTransaction();
                }
            case 1:
                PrinterDao printerDao2 = this.dao;
                RoomDatabase databaseHandle2 = printerDao2.database;
                databaseHandle2.beginTransaction();
                try {
                    // The delete adapter is built with kind 6 in PrinterDao.
                    printerDao2.deleteAdapter.handle(this.printer);
                    databaseHandle2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle2.endTransaction();
                }
            default:
                PrinterDao printerDao3 = this.dao;
                RoomDatabase databaseHandle3 = printerDao3.database;
                databaseHandle3.beginTransaction();
                try {
                    printerDao3.updateAdapter.handle(this.printer);
                    databaseHandle3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle3.endTransaction();
                }
        }
    }
}
