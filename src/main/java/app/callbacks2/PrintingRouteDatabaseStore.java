/*
 * Holds the Room database used for group routes, along with the insert and delete adapters that
 * PrintingRouteGroupWriteCallable calls inside its transactions.
 */
package app.callbacks2;

import tormevel.id.android.models.room.POSDatabase_Impl;

public final class PrintingRouteDatabaseStore {
    public final POSDatabase_Impl database;
    public final RealmQueryTask insertAdapter;
    public final PrintDeleteAdapter deleteAdapter;

    public PrintingRouteDatabaseStore(POSDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RealmQueryTask(database, 2);
        this.deleteAdapter = new PrintDeleteAdapter(database, 8);
        new PrintDeleteAdapter(database, 9);
    }
}
