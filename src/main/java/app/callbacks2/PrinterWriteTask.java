package app.callbacks2;

import app.printer2.Printer2;

import kotlin.Unit;

import v2.v_2;

import java.util.concurrent.Callable;

/**
 * Runs one Printer write inside the c()/p()/k() bracket on the database. k() always runs in
 * finally, and p() runs only after the adapter call returns without throwing.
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
                v_2 databaseHandle = printerDao.database;
                databaseHandle.c();
                try {
                    // Insert returns the adapter's Long result; delete and update return Unit.INSTANCE.
                    Long insertAndReturnId = printerDao.insertAdapter.t(this.printer);
                    databaseHandle.p();
                    return insertAndReturnId;
                } finally {
                    databaseHandle.k();
                }
            case 1:
                PrinterDao printerDao2 = this.dao;
                v_2 databaseHandle2 = printerDao2.database;
                databaseHandle2.c();
                try {
                    // The delete adapter is built with kind 6 in PrinterDao.
                    printerDao2.deleteAdapter.q(this.printer);
                    databaseHandle2.p();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle2.k();
                }
            default:
                PrinterDao printerDao3 = this.dao;
                v_2 databaseHandle3 = printerDao3.database;
                databaseHandle3.c();
                try {
                    printerDao3.updateAdapter.q(this.printer);
                    databaseHandle3.p();
                    return Unit.INSTANCE;
                } finally {
                    databaseHandle3.k();
                }
        }
    }
}
