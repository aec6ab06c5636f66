package app.callbacks2;

import app.printer2.PrintJob;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/**
 * Runs one PrintJob write inside a database transaction. It ends in finally even when the write
 * throws, and is marked successful only after the write returns.
 */
public final class PrintJobWriteTask implements Callable {
    // 0 inserts the job, anything else updates it.
    public final int kind;
    public final PrintJob job;
    public final PrintJobDao dao;

    public PrintJobWriteTask(PrintJobDao printJobDao, PrintJob printJob, int i) {
        this.kind = i;
        this.dao = printJobDao;
        this.job = printJob;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit;
        switch (this.kind) {
            case 0:
                PrintJobDao printJobDao = this.dao;
                RoomDatabase databaseHandle = printJobDao.database;
                databaseHandle.beginTransaction();
                try {
                    Long insertAndReturnId = printJobDao.insertAdapter.insertAndReturnId(this.job);
                    databaseHandle.setTransactionSuccessful();
                    // Insert returns the Long from the insert adapter; the update branch returns
                    // Unit.INSTANCE.
                    return insertAndReturnId;
                } finally {
                    databaseHandle.endTransaction();
                }
            default:
                PrintJobDao printJobDao2 = this.dao;
                RoomDatabase databaseHandle2 = printJobDao2.database;
                databaseHandle2.beginTransaction();
                try {
                    printJobDao2.updateAdapter.handle(this.job);
                    databaseHandle2.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                } finally {
                    databaseHandle2.endTransaction();
                }
                return unit;
        }
    }
}
