package app.callbacks2;

import androidx.room.RoomDatabase;
import kotlin.Unit;

import app.printer2.PrintingRouteByDocType;

import java.util.concurrent.Callable;

/**
 * Writes one doc-type route. Kind 0 hands it to insertAdapter and returns the Long result. Any
 * other kind hands it to deleteAdapter and returns Unit.
 */
public final class PrintingRouteDocTypeWriteCallable implements Callable {
    public final int kind;
    public final PrintingRouteByDocType route;
    public final PrintingRouteDocTypeStore owner;

    public PrintingRouteDocTypeWriteCallable(PrintingRouteDocTypeStore printingRouteDocTypeStore, PrintingRouteByDocType printingRouteByDocType, int i) {
        this.kind = i;
        this.owner = printingRouteDocTypeStore;
        this.route = printingRouteByDocType;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                PrintingRouteDocTypeStore printingRouteDocTypeStore = this.owner;
                RoomDatabase database = printingRouteDocTypeStore.database;
                database.beginTransaction();
                try {
                    Long id = printingRouteDocTypeStore.insertAdapter.insertAndReturnId(this.route);
                    // setTransactionSuccessful() runs only when the write returned normally. endTransaction() in finally runs on both
                    // paths.
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                PrintingRouteDocTypeStore printingRouteDocTypeStore = this.owner;
                RoomDatabase database = printingRouteDocTypeStore.database;
                database.beginTransaction();
                try {
                    printingRouteDocTypeStore.deleteAdapter.handle(this.route);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
