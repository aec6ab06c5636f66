/*
 * Declares the Room database type that hands out eleven stores and offers a static way to reach an
 * open instance. Both getInstance and getDatabase pass the Context to the same pool object and
 * return whatever it gives back. The concrete subclass supplies each store.
 */
package tormevel.id.android.models.room;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.storage.DatabasePool;

import app.callbacks2.ApiCallback;
import app.callbacks2.DeliveryPresenter;
import app.callbacks2.DispatchHandler;
import app.callbacks2.MultiRoleHandler;
import app.callbacks2.OrderHandler;
import app.callbacks2.PrintJobDao;
import app.callbacks2.PrintOperationDao;
import app.callbacks2.PrinterDao;
import app.callbacks2.PrintingRouteDatabaseStore;
import app.callbacks2.PrintingRouteDocTypeStore;
import app.callbacks2.PrintingRouteGroupStore;

public abstract class POSDatabase extends RoomDatabase {

    public abstract MultiRoleHandler getStoreDao();
    public abstract ApiCallback getPrinterDao();
    public abstract OrderHandler getBannerDao();
    public abstract DispatchHandler getPrintJobDao();
    public abstract PrintJobDao getPrintOperationDao();
    public abstract PrintOperationDao getRoomDao();
    public abstract PrinterDao getTableDao();
    public abstract PrintingRouteGroupStore getShiftDao();
    public abstract PrintingRouteDocTypeStore getOrderDao();
    public abstract PrintingRouteDatabaseStore getItemDao();
    public abstract DeliveryPresenter getProductDao();

    /**
     * The one open database of the process; {@link DatabasePool} sets it on first use.
     */
    public static POSDatabase sharedInstance;

    /**
     * Created once when the class loads and never replaced, so every lookup below and the
     * Companion alias go through this one holder.
     */
    public static final DatabasePool pool = new DatabasePool();

    /** The same holder under the name that Kotlin-style callers use. */
    public static final DatabasePool Companion = pool;

    public static POSDatabase getInstance(Context context) {
        return pool.getInstance(context);
    }

    /**
     * Same call as getInstance, so the two names are interchangeable.
     */
    public static POSDatabase getDatabase(Context context) {
        return pool.getInstance(context);
    }
}
