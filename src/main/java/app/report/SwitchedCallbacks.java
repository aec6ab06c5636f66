/*
 * Routes several listener interfaces through one class, with the constructor's kind code choosing
 * what each callback does and target holding the object that branch casts to. onDone refreshes a
 * shift fragment and opens its latest cart, or refreshes an inventory request or stock-take
 * screen. onConfirm either opens logout confirmation or posts a delivery cancel request.
 * onResponse and onError serve two inventory loaders, importing JSON into Realm before notifying
 * the view. The kind and target must agree, since every branch casts target without checking.
 */
package app.report;

import app.model.Cart;
import app.model.DataImporter;
import app.model.ResponseListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.adapter.InventoryLoadCallback;
import app.callbacks2.MultiRoleHandler;
import app.dialogs.ConfirmListener;
import app.dialogs.ItemCallback;
import app.handlers.ItemBinding;
import app.handlers.MemberPresenter;
import app.handlers.MultiTypeHandler;
import app.inventory.edit.InventoryRequestView;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.presenter.Handler2;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.activities.LogoutConfirmationActivity;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.baseFragment.ShiftIndexFragment;
import tormevel.id.android.delivery.DeliveryDetailActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonIOException;

import transport.channel.ContentInfoWrapper;
import transport.channel.MultiTypeDelegate;

import io.realm.Realm;
import io.realm.Sort;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/** Multi-purpose callback; {@code kind} selects which behaviour each method performs. */
public final class SwitchedCallbacks implements ConfirmListener, ResponseListener, JSONObjectRequestListener, ItemCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Fixed at construction and read by every switched method; each default branch takes any kind
     * it does not list, so an unlisted kind still needs a target of the type that default casts
     * to.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, e.g. kind 0 expects a ShiftIndexFragment and kind 5 a
     * Ref.BooleanRef.
     */
    public Object target;

    public SwitchedCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void clearState() {
    }

    private final void resetState() {
    }



    @Override
    public void onDone() {
        switch (this.kind) {
            case 0:
                ShiftIndexFragment shiftIndexFragment = (ShiftIndexFragment) this.target;
                // Refresh runs before the detail screen opens, so the fragment's list is reloaded
                // even when no cart exists.
                shiftIndexFragment.refreshData();
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // Sorted newest first by startedAt, so index 0 is the latest cart, e.g. carts
                // started at 08:00 and 14:00 give the 14:00 one; getOrNull yields null on an empty
                // result instead of throwing.
                Cart cart = CollectionsKt.getOrNull(realm.where(Cart.class).findAll().sort("startedAt", Sort.DESCENDING), 0);
                if (cart != null) {
                    shiftIndexFragment.openShiftDetail(cart);
                }
                break;
            case 17:
                // The request stock list of the item dialog's done listener.
                ((tormevel.id.android.inventory.request.NewInventoryRequestActivity) this.target).refreshItems();
                break;
            default:
                ((StockOpnameActivity) this.target).refreshItems();
                break;
        }
    }

    @Override
    public void onConfirm() {
        // The wrapper exists because JSONObject.put declares the checked JSONException;
        // sneakyThrow passes it on unchanged instead of wrapping it.
        try {
            switch (this.kind) {
                case 4:
                    AutoLockActivity autoLockActivity = (AutoLockActivity) this.target;
                    autoLockActivity.startActivity(new Intent(autoLockActivity, (Class<?>) LogoutConfirmationActivity.class));
                    autoLockActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                    break;
                default:
                    DeliveryDetailActivity deliveryDetailActivity = (DeliveryDetailActivity) this.target;
                    // The loading dialog is shown before the presenter check, so a missing
                    // presenter throws with the dialog already visible.
                    deliveryDetailActivity.getLoadingDialog().show();
                    MultiTypeHandler multiTypeHandler = deliveryDetailActivity.presenter;
                    // presenter is a late-initialised property; reading it before assignment
                    // throws UninitializedPropertyAccessException and no request is sent.
                    if (multiTypeHandler == null) {
                        Intrinsics.throwUninitializedProperty("presenter");
                        throw null;
                    }
                    String requiredCode = deliveryDetailActivity.getDelivery().requireCode();
                    JSONObject body = new JSONObject();
                    body.put("code", requiredCode);
                    OkHttpClient client = HttpClientHolder.client;
                    // Sends {"code": <delivery code>} to deliveries/cancel; the JSON reply goes to
                    // a MemberPresenter of kind 13 holding the presenter and activity.
                    AppUtils2.postOrderingJson(deliveryDetailActivity, "deliveries/cancel", body).getAsJSONObject(new MemberPresenter(13, multiTypeHandler, deliveryDetailActivity));
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(ANError error) {
        switch (this.kind) {
            case 5:
                // Kind 5 shares the failure handling of onFailure, which needs a Ref.BooleanRef
                // target.
                onFailure(error);
                break;
            case 16:
                Intrinsics.checkNotNullParameter(error, "error");
                ((InventoryLoadCallback) (AutoLockActivity) ((Handler2) this.target).primary).onError(error);
                break;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                ((InventoryRequestView) (AutoLockActivity) ((MultiRoleHandler) this.target).first).onError(error);
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only error code 0 sets the shared flag to true; any other code leaves it as it was, so the
     * flag can only go from false to true here.
     */
    public void onFailure(ANError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error.getErrorCode() == 0) {
            ((Ref.BooleanRef) this.target).element = true;
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Only checks the response for null; nothing else is done with it.
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (this.kind) {
            case 16: {
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // Import mode 9 runs inside one transaction, and the Realm is closed before the
                // view is told, so the callback sees committed data.
                realm.executeTransaction(new DataImporter(realm, response, 9));
                realm.close();
                ((InventoryLoadCallback) (AutoLockActivity) ((Handler2) this.target).primary).onEmpty();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "response");
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                // Same sequence as kind 16 but with import mode 11 and the MultiRoleHandler's
                // first object as the notified view.
                realm.executeTransaction(new DataImporter(realm, response, 11));
                realm.close();
                ((InventoryRequestView) (AutoLockActivity) ((MultiRoleHandler) this.target).first).onSuccess();
                break;
            }
        }
    }

    // Kind 30: a data-bound list's pull-to-refresh (target is the binding).
    public SwitchedCallbacks(listener.RefreshHandler binding) {
        // Used by onRefresh, which casts target to RefreshHandler; the other callbacks would send
        // this kind to their default branches.
        this.kind = 30;
        this.target = binding;
    }

    @Override
    public void onRefresh() {
        ((listener.RefreshHandler) this.target).refresh();
    }


    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable leaves as itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
