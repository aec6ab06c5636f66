/*
 * Writes a single group route through PrintingRouteDatabaseStore, each call in its own
 * transaction. Kind 0 inserts the route with the store's insertAdapter and returns the Long that
 * insertAndReturnId gives. Any other kind passes the route to deleteAdapter.handle() and returns
 * Unit.INSTANCE.
 */
package app.callbacks2;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import app.printer2.PrintingRouteByGroup;

import java.util.concurrent.Callable;

public final class PrintingRouteGroupWriteCallable implements Callable {
    public final int kind;
    public final PrintingRouteByGroup route;
    public final PrintingRouteDatabaseStore owner;

    public PrintingRouteGroupWriteCallable(PrintingRouteDatabaseStore printingRouteDatabaseStore, PrintingRouteByGroup printingRouteByGroup, int i) {
        this.kind = i;
        this.owner = printingRouteDatabaseStore;
        this.route = printingRouteByGroup;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PrintingRouteDatabaseStore printingRouteDatabaseStore = this.owner;
                RoomDatabase database = printingRouteDatabaseStore.database;
                database.beginTransaction();
                try {
                    Long id = printingRouteDatabaseStore.insertAdapter.insertAndReturnId(this.route);
                    // Skipped if the write throws. endTransaction() in finally still runs, so each beginTransaction() is
                    // paired with one endTransaction().
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
            // Every nonzero kind takes this delete path. If handle() throws, the transaction ends
            // without being marked successful, so the delete is rolled back.
            default: {
                PrintingRouteDatabaseStore printingRouteDatabaseStore = this.owner;
                RoomDatabase database = printingRouteDatabaseStore.database;
                database.beginTransaction();
                try {
                    printingRouteDatabaseStore.deleteAdapter.handle(this.route);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
