package app.callbacks2;

import app.printer2.PrintingRouteByDocType;

import java.util.concurrent.Callable;

/**
 * Writes one doc-type route. Kind 0 hands it to insertAdapter and returns the Long result. Any
 * other kind hands it to deleteAdapter and returns F9.o_2.a.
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
                v2.v_2 database = printingRouteDocTypeStore.database;
                database.c();
                try {
                    Long id = printingRouteDocTypeStore.insertAdapter.t(this.route);
                    // p() runs only when the write returned normally. k() in finally runs on both
                    // paths.
                    database.p();
                    return id;
                } finally {
                    database.k();
                }
            }
            default: {
                PrintingRouteDocTypeStore printingRouteDocTypeStore = this.owner;
                v2.v_2 database = printingRouteDocTypeStore.database;
                database.c();
                try {
                    printingRouteDocTypeStore.deleteAdapter.q(this.route);
                    database.p();
                    return F9.o_2.a;
                } finally {
                    database.k();
                }
            }
        }
    }
}
