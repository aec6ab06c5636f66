/*
 * Answers one call chosen by an integer kind, and casts owner and argument to the types that kind
 * expects. Kinds 11 and 12 first make the stage's host ready, then look up data for one app: kind
 * 11 wraps it in a ReceiptResult, and kind 12 takes it straight from the measurement store. Every
 * other kind returns an app instance id, or null when consent does not allow it.
 */
package app.callbacks2;
import app.printer2.Banner;
import app.printer2.Printer2;
import app.printer2.PrinterType;
import app.printer2.PrinterWithDocTypeRoutes;
import app.printer2.RoomLayout;
import app.printer2.RoomTable;
import app.printer2.TableType;
import app.receiver.AppInstanceRequest;
import app.receiver.AppMeasurementHost;
import app.receiver.ConsentSettings;
import app.receiver.MeasurementStore;
import app.receiver.ReceiptResult;
import app.receiver.ReceiptStage;
import app.receiver.SuccessRunnable;
import app.wrappers.StatementWrapper;
import android.database.Cursor;
import tormevel.id.android.models.room.POSDatabase_Impl;
import com.google.android.gms.common.internal.J_2;
import collection.LongSparseMap;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import roomutil.CursorUtil;
import roomutil.DBUtil;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The library code merged into DatabaseTask (kinds 11, 12 and the rest: Firebase measurement's app-instance lookups); kept apart, out of the build. */
public abstract class DatabaseTaskOther {
    /**
     * If the owner or argument does not match the kind, the cast fails with ClassCastException;
     * nothing is checked beforehand.
     */
    public final Object call(int kind, Object owner, Object argument) {
        switch (kind) {
            case 11:
                ReceiptStage stage = (ReceiptStage) owner;
                stage.host.ensureReady();
                return new ReceiptResult(stage.host.getForApp(((AppInstanceRequest) argument).appId));
            case 12:
                ReceiptStage storeStage = (ReceiptStage) owner;
                storeStage.host.ensureReady();
                MeasurementStore store = storeStage.host.store;
                // Both the store and its host are made ready before findForApp is asked.
                // findForApp gets the raw String argument, not a request object.
                AppMeasurementHost.ensureInitialized(store);
                return store.findForApp((String) argument);
            default:
                AppInstanceRequest request = (AppInstanceRequest) argument;
                String appId = request.appId;
                J_2.j(appId);
                AppMeasurementHost host = (AppMeasurementHost) owner;
                // This stays null unless both consent checks pass, so denied consent gives a null
                // result instead of an exception.
                String appInstanceId = null;
                // Both the stored and the requested consent must grant analytics storage
                if (host.getConsentSettings(appId).isGranted(SuccessRunnable.ANALYTICS_STORAGE) && ConsentSettings.parse(100, request.storedConsent).isGranted(SuccessRunnable.ANALYTICS_STORAGE)) {
                    appInstanceId = host.resolveApp(request).getAppInstanceId();
                } else {
                    host.getLogger().notices.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
        }
    }
}
