package app.callbacks2;

import app.printer2.PrintJob;

import kotlin.Unit;

import v2.v_2;

import java.util.concurrent.Callable;

/**
 * Runs one PrintJob write inside the database's c()/p()/k() bracket. k() runs in finally even when
 * the write throws, and p() is reached only after the write returns.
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
        o_2 unit;
        switch (this.kind) {
            case 0:
                PrintJobDao printJobDao = this.dao;
                v_2 databaseHandle = printJobDao.database;
                databaseHandle.c();
                try {
                    Long insertAndReturnId = printJobDao.insertAdapter.t(this.job);
                    databaseHandle.p();
                    // Insert returns the Long from the insert adapter; the update branch returns
                    // Unit.INSTANCE.
                    return insertAndReturnId;
                } finally {
                    databaseHandle.k();
                }
            default:
                PrintJobDao printJobDao2 = this.dao;
                v_2 databaseHandle2 = printJobDao2.database;
                databaseHandle2.c();
                try {
                    printJobDao2.updateAdapter.q(this.job);
                    databaseHandle2.p();
                    unit = Unit.INSTANCE;
                } finally {
                    databaseHandle2.k();
                }
                return unit;
        }
    }
}
