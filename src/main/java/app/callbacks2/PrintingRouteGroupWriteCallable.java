package app.callbacks2;

import app.printer2.PrintingRouteByGroup;

import java.util.concurrent.Callable;

/**
 * Writes one group route. Kind 0 hands it to insertAdapter and returns the Long result. Any other
 * kind hands it to deleteAdapter.
 */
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
                v2.v_2 database = printingRouteDatabaseStore.database;
                database.c();
                try {
                    Long id = printingRouteDatabaseStore.insertAdapter.t(this.route);
                    // Skipped if the write throws. k() in finally still runs, so each c() call is
                    // paired with one k().
                    database.p();
                    return id;
                } finally {
                    database.k();
                }
            }
            default: {
                PrintingRouteDatabaseStore printingRouteDatabaseStore = this.owner;
                v2.v_2 database = printingRouteDatabaseStore.database;
                database.c();
                try {
                    printingRouteDatabaseStore.deleteAdapter.q(this.route);
                    database.p();
                    return F9.o_2.a;
                } finally {
                    database.k();
                }
            }
        }
    }
}
