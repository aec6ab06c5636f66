/*
 * Runs one of many small actions or factories against a single stored target, chosen by kind, and
 * returns either Unit for side effects or the object it creates. The factory branches build
 * repositories, settings stores, loading dialogs, loggers, DAOs from the shared database pool,
 * Firestore collection references and a lifecycle registry. The target's required type depends on
 * kind, so a kind paired with the wrong target fails with ClassCastException.
 */
package app.callbacks;

import actions.LogoutRedirect;
import actions.MenuEntry;


import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleRegistry;


import app.database.ViewHelpers;

import app.dialogs.LoadingDialog2;
import app.dialogs.PaperWidthDialogFragment;
import app.dialogs.QrSizeDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import app.model.Employee;

import app.pos.OrderRepository;

import app.report2.DualLifecyclePresentation;
import app.report2.MatchRepository;
import app.report2.OrderSettingsStore;
import app.report2.OrderSyncManager;
import app.report2.SharedPrefs;

import app.storage.DatabasePool;

import tormevel.id.android.access.WebFragment;
import tormevel.id.android.activities.PINConfirmationActivity;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import tormevel.id.android.activities.nfc.CheckBalanceActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceTapActivity;
import tormevel.id.android.members.MemberDetailActivity;
import tormevel.id.android.models.room.POSDatabase;
import tormevel.id.android.order.SearchProductActivity;
import tormevel.id.android.order.SplitBillActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;
import tormevel.id.android.promotion.ManualDiscountActivity;
import tormevel.id.android.settings.printer.PrintSettingsActivity;
import tormevel.id.android.settings.printer.PrinterDetailActivity;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import com.google.firebase.firestore.FirebaseFirestore;


import kotlin.jvm.functions.Function0;


import io.realm.RealmQuery;

import java.util.List;


import app.login.MenuTarget;

import okhttp3.HttpUrl;


import unnamed.AnalyticsLogger;

public final class SupplierLambda implements Function0 {
    public final int kind;
    /**
     * The object the chosen branch works on; its runtime type must match what that kind casts it
     * to.
     */
    public final Object target;

    public SupplierLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function0
    public final Object invoke() {
        // Any throwable, checked ones included, leaves unchanged
        // through rethrow and is not wrapped.
        try {
            // The logger factory and the database pool are read once here because several branches
            // share them: 4 and 17 use the factory, while 12 to 14, 28 and the default use the
            // pool.
            AnalyticsLogger.Factory loggerProvider = AnalyticsLogger.factory;
            DatabasePool pool = POSDatabase.pool;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            // Kinds 21 and 24 have no case, so they fall into the default branch along with any
            // value above 28; that branch casts the target to QrSizeDialog.
            switch (this.kind) {
                // Clears the selection by setting selectedFlow on the target view model to null.
                case 0:
                    ((CheckerViewModel) target).selectedFlow.setValue(null);
                    return unit;
                // Kinds 1 to 3 only run a stored action: the menu entry's click handler, a plain
                // function, or the logout redirect.
                case 1:
                    ((MenuEntry) target).onClick.invoke();
                    return unit;
                case 2:
                    ((Function0) target).invoke();
                    return unit;
                case 3:
                    ((LogoutRedirect) target).invoke();
                    return unit;
                // Kinds 4 and 17 ask the shared logger factory for a logger bound to the target
                // activity.
                case 4: {
                    return loggerProvider.create((MemberDetailActivity) target);
                }
                // Kinds 5, 6, 7 and 16 all build an OrderRepository from the target activity.
                // Kinds 8 and 10 build an OrderSettingsStore, with 10 using a repository's
                // context.
                case 5: {
                    return new OrderRepository((SearchProductActivity) target);
                }
                case 6: {
                    return new OrderRepository((SplitBillActivity) target);
                }
                case 7: {
                    return new OrderRepository((OrderModificationActivity) target);
                }
                case 8: {
                    List defaultPaymentMethods = PaymentMethodSelectionActivity.defaultPaymentMethods;
                    return new OrderSettingsStore((PaymentMethodSelectionActivity) target);
                }
                case 9: {
                    int defaultIndex = ManualDiscountActivity.DEFAULT_INDEX;
                    Context context = (ManualDiscountActivity) target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Reads the stored employee code from the private preferences file and looks
                    // up the Employee whose code equals it. findFirst returns null when nothing
                    // matches, and this branch returns that null.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    Class<Employee> employeeClass = Employee.class;
                    String string = sharedPreferences.getString("employeeCode", "");
                    RealmQuery query = ViewHelpers.queryAll(employeeClass, string, "getDefaultInstance(...)");
                    query.equalTo("code", string);
                    return (Employee) query.findFirst();
                }
                case 10:
                    return new OrderSettingsStore(((OrderRepository) target).context);
                case 11: {
                    // getContext can be null for a detached fragment, and that value goes straight
                    // to LoadingDialog2; kind 20 does the same for SettingFragment. Kind 28 and
                    // the default use requireContext instead, which throws.
                    Context context = ((WebFragment) target).getContext();
                    return new LoadingDialog2(context);
                }
                case 12: {
                    // Kinds 12 to 14 open the pooled database for the target activity and return
                    // one of its DAOs: print operations for 12, and tables for 13 and 14.
                    return pool.getDatabase((PrintSettingsActivity) target).getPrintOperationDao();
                }
                case 13: {
                    return pool.getDatabase((PrinterDetailActivity) target).getTableDao();
                }
                case 14: {
                    return pool.getDatabase((PrinterDiscoveryActivity) target).getTableDao();
                }
                case 15: {
                    Context context = (PINConfirmationActivity) target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    Class<Employee> employeeClass = Employee.class;
                    String string = sharedPreferences.getString("employeeCode", "");
                    RealmQuery query = ViewHelpers.queryAll(employeeClass, string, "getDefaultInstance(...)");
                    query.equalTo("code", string);
                    Employee employee = (Employee) query.findFirst();
                    // Same employee lookup as kind 9, but here a missing match throws instead of
                    // returning null.
                    Intrinsics.checkNotNull(employee);
                    return employee;
                }
                case 16: {
                    int defaultMode = ProductIndexActivity.DEFAULT_MODE;
                    return new OrderRepository((ProductIndexActivity) target);
                }
                case 17: {
                    return loggerProvider.create((StoreIndexActivity) target);
                }
                case 18: {
                    // Kind 18 reaches the activity through the MenuTarget's field, while 19 takes
                    // the LoginActivity directly; both wrap it in SharedPrefs.
                    LoginActivity activity = (LoginActivity) ((MenuTarget) target).activity;
                    return new SharedPrefs(activity);
                }
                case 19: {
                    return new SharedPrefs((LoginActivity) target);
                }
                case 20: {
                    Context context = ((SettingFragment) target).getContext();
                    return new LoadingDialog2(context);
                }
                case 22: {
                    int defaultCode = CheckBalanceActivity.defaultCode;
                    ((CheckBalanceActivity) target).finish();
                    return unit;
                }
                case 23: {
                    int defaultCode = TopUpBalanceTapActivity.defaultCode;
                    ((TopUpBalanceTapActivity) target).finish();
                    return unit;
                }
                case 25: {
                    FirebaseFirestore dbFirestore = FirebaseFirestore.getInstance();
                    MatchRepository matchRepository = (MatchRepository) target;
                    matchRepository.getClass();
                    SharedPrefs localStore = matchRepository.localStore;
                    // HttpUrl.get throws IllegalArgumentException if the stored value is not a
                    // valid http or https URL, and that exception is passed on through rethrow.
                    String orderingSystemUrl = localStore.getString("orderingSystemURL");
                    HttpUrl storeUrl = HttpUrl.get(orderingSystemUrl);
                    String merchantId = localStore.getString("omniMerchantID");
                    // The collection name joins only the URL's host and the merchant ID; for
                    // example, host h and merchant m1 give fingerprints-h-m1.
                    return dbFirestore.collection("fingerprints-" + storeUrl.host() + "-" + merchantId);
                }
                case 26: {
                    FirebaseFirestore dbFirestore = FirebaseFirestore.getInstance();
                    OrderSyncManager orderSyncManager = (OrderSyncManager) target;
                    orderSyncManager.getClass();
                    SharedPrefs preferences = orderSyncManager.preferences;
                    String orderingSystemUrl = preferences.getString("orderingSystemURL");
                    HttpUrl storeUrl = HttpUrl.get(orderingSystemUrl);
                    String merchantId = preferences.getString("omniMerchantID");
                    String storeCode = preferences.getString("storeCode");
                    // Order collections add the store code as a third part; host h, merchant m1
                    // and store s2 give orders-h-m1-s2.
                    return dbFirestore.collection("orders-" + storeUrl.host() + "-" + merchantId + "-" + storeCode);
                }
                case 27:
                    // Creates a lifecycle registry whose owner is the presentation itself.
                    return new LifecycleRegistry((DualLifecyclePresentation) target);
                case 28:
                    // Kind 28 and the default both return the printer DAO through requireContext,
                    // so a detached dialog fragment throws here.
                    return pool.getDatabase(((PaperWidthDialogFragment) target).requireContext()).getPrinterDao();
                default:
                    return pool.getDatabase(((QrSizeDialog) target).requireContext()).getPrinterDao();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only lets the compiler see that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
