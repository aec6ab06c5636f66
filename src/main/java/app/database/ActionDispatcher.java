/*
 * Bundles several unrelated UI and database callbacks into one class. Each instance holds a kind
 * code and a target object, and every callback casts target to the type it expects. execute and
 * onActivityResult choose a branch by kind. onRefresh, onClose and onMenuItemClick ignore kind and
 * assume one fixed target type each. A kind and target that do not match the interface being
 * called fail with ClassCastException at call time. Work goes either into Realm writes on the
 * given transaction or to presenters, dialogs and activities reached through the target.
 */
package app.database;

import app.dispatch.AmountBinding;

import app.model.CartItem;
import app.model.CheckerItem;
import app.model.ItemState;
import app.model.MergeFunction;
import app.model.Order;
import app.model.Method2;

import app.callbacks2.OrderHandler;

import androidx.compose.runtime.State;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.EditText;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.LogoutConfirmationActivity;
import tormevel.id.android.activities.nfc.TopUpBalanceActivity;
import tormevel.id.android.delivery.DeliveryFragment;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;

import app.report2.AppUtils2;
import app.report2.PaymentSubmissionMode;
import app.report2.HttpClientHolder;
import app.report2.OrderSettingsStore;

import io.realm.Realm;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.dialogs.PaymentResponseListener;
import app.dialogs.LoadingDialog2;
import app.dialogs.PaymentStatusFragment;
import app.dialogs.ReceiptFragment;
import app.dialogs.VehicleNumberDialogFragment;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MultiTypeHandler;

import app.callbacks3.UnifiedCallback;

public final class ActionDispatcher implements SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener, ActivityResultCallback, Realm.Transaction,
        PaymentResponseListener {

    /**
     * Selects the branch in execute and onActivityResult; values with no case of their own fall
     * through to the default branch of each switch.
     */
    public final int kind;
    /**
     * The object each callback works on, cast to the type that callback expects; it must match the
     * kind it was built with.
     */
    public final Object target;

    /**
     * Shows the fragment's loading dialog before asking the presenter to sync deliveries, so the
     * dialog is already up while the sync runs; each throwUninitializedPropertyAccessException
     * call fires if that field has not been assigned yet.
     */
    @Override
    public void onRefresh() {
        DeliveryFragment fragment = (DeliveryFragment) target;
        Dialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.show();
        MultiTypeHandler presenter = fragment.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.syncDeliveries();
    }

    /**
     * Called with the Realm of a write transaction; every case changes objects and then writes
     * them with insertOrUpdate or copyToRealmOrUpdate, which replace a stored row with the same
     * primary key rather than adding a second one.
     */
    @Override
    public void execute(Realm realm) {
        switch (kind) {
            case 10:
                {
                    // Case 10: target is a list of cart items; each item gets the current time as
                    // its creation date before the batch write, so any earlier date on an item is
                    // overwritten.
                    Iterable items = (Iterable) (List) target;
                    for (CartItem item : (Iterable<CartItem>) items) {
                        item.setCreatedAt(new Date());
                    }
                    realm.insertOrUpdate((Collection) items);
                    return;
                }
            case 14:
                {
                    // Case 14: the text typed in the dialog's input field becomes the order's
                    // vehicle number, and the order is then saved; the order field is reread and
                    // checked before each use.
                    VehicleNumberDialogFragment dialog = (VehicleNumberDialogFragment) target;
                    Order order = dialog.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    AmountBinding binding = dialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    order.setVehicleNumber(((EditText) binding.inputField).getText().toString());
                    Order modifiedOrder = dialog.order;
                    if (modifiedOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    modifiedOrder.touch();
                    Order savedOrder = dialog.order;
                    if (savedOrder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    realm.copyToRealmOrUpdate(savedOrder);
                    return;
                }
            case 8:
                {
                    // The customer detail screen's save: its fields, as typed, onto the order.
                    tormevel.id.android.order.CustomerDetailActivity activity = (tormevel.id.android.order.CustomerDetailActivity) target;
                    // Unlike the other cases, this one does no unset-field checks, so a null order
                    // or binding fails here with NullPointerException.
                    Order order = activity.order;
                    AmountBinding binding = activity.binding;
                    order.setCustomerName(((EditText) binding.fourth).getText().toString());
                    order.setCustomerMobileNumber(((EditText) binding.fifth).getText().toString());
                    order.setCustomerEmail(((EditText) binding.third).getText().toString());
                    order.setCustomerAddress(((EditText) binding.first).getText().toString());
                    order.touch();
                    realm.copyToRealmOrUpdate(order);
                    return;
                }
            default:
                {
                    // Default case: target is a checker item whose state is switched as described
                    // below and then saved.
                    CheckerItem item = (CheckerItem) target;
                    // This branches on ordinal, not name: ordinal 0 moves to DONE and 1 to
                    // PREPARING. Any other ordinal throws, so adding or reordering ItemState
                    // constants changes this toggle.
                    int ordinal = item.currentState().ordinal();
                    ItemState nextState;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        nextState = ItemState.PREPARING;
                    } else {
                        nextState = ItemState.DONE;
                    }
                    item.updateState(nextState);
                    realm.copyToRealmOrUpdate(item);
                    return;
                }
        }
    }

    @Override
    public void onActivityResult(Object value) {
        Object receiver = target;
        switch (kind) {
            case 8:
                {
                    ((Function1) ((State) receiver).getValue()).invoke(value);
                    return;
                }
            case 9:
                {
                    // Case 9: the top-up screen closes only on RESULT_OK; a cancelled or other
                    // result code leaves it open.
                    ActivityResult result = (ActivityResult) value;
                    int requestCode = TopUpBalanceActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ((TopUpBalanceActivity) receiver).finish();
                    }
                    return;
                }
            default:
                {
                    // Default case: on RESULT_OK, MergeFunction with code 0 and the receipt's
                    // order runs as a transaction on the default Realm, and only then does the
                    // fragment go to the main screen; any other result does nothing.
                    ActivityResult result = (ActivityResult) value;
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ReceiptFragment fragment = (ReceiptFragment) receiver;
                        Order order = fragment.order;
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        AppUtils2.runTransaction(realm, new MergeFunction(0, order));
                        fragment.navigateToMain();
                    }
                    return;
                }
        }
    }

    /**
     * When the stored submission mode is ON_EVERY_PAYMENT, shows the loading dialog and passes the
     * payment's order to the presenter. Otherwise it closes the screen: the whole activity if the
     * host is PaymentMethodSelectionActivity, else just this fragment.
     */
    @Override
    public void onClose() {
        PaymentStatusFragment fragment = (PaymentStatusFragment) target;
        if (new OrderSettingsStore(fragment.requireContext()).getPaymentSubmissionMode() == PaymentSubmissionMode.ON_EVERY_PAYMENT) {
            Dialog dialog = fragment.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            dialog.show();
            OrderHandler orderPresenter = fragment.orderPresenter;
            if (orderPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            Method2 payment = fragment.payment;
            if (payment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("payment");
                throw null;
            }
            Order order = payment.getCategory();
            // Throws if the payment returns no order; by then the loading dialog is already
            // showing.
            Intrinsics.checkNotNull(order);
            orderPresenter.updateOrder(order);
        } else {
            Activity activity = fragment.getActivity();
            if (activity instanceof PaymentMethodSelectionActivity) {
                activity.finish();
            } else {
                fragment.dismiss();
            }
        }
    }

    /**
     * Acts on two menu item ids and returns true for every item, unmatched ones included, so the
     * click always counts as handled; any Throwable is rethrown unchecked through sneakyThrow.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        try {
            int requestCode = LockScreenActivity.REQUEST_CODE;
            Intrinsics.checkNotNullParameter(item, "item");
            int itemId = item.getItemId();
            LockScreenActivity activity = (LockScreenActivity) target;
            if (itemId == 2131362581) {
                // Opens the logout confirmation screen, sliding it in from the right while the
                // current screen holds in place.
                activity.startActivity(new Intent(activity, LogoutConfirmationActivity.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
            } else if (itemId == 2131363261) {
                // The second item shows a loading dialog, then posts the device's android_id and a
                // fixed version label to stores/sync; the activity and a UnifiedCallback wrapping
                // the dialog go to the response handler.
                Dialog dialog = new LoadingDialog2(activity);
                dialog.show();
                UnifiedCallback dismissAction = new UnifiedCallback(dialog, 22);
                JSONObject object = new JSONObject();
                ContentResolver contentResolver = activity.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                // Throws if the secure setting returns null, so the request is never posted
                // without a hardware id.
                String string = Settings.Secure.getString(contentResolver, "android_id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                object.put("hardware_id", string);
                object.put("version", "1.8.25 (227)");
                OkHttpClient client = HttpClientHolder.client;
                AppUtils2.postOrderingJson(activity, "stores/sync", object).getAsJSONObject(new app.ui.support.ActionDispatcher(10, activity, dismissAction, false));
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parameters come as (target, kind), the reverse of the field order; swapping them at a call
     * site does not compile, because kind is an int.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
