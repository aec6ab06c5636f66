/*
 * Handles the popup menu and pull-to-refresh on the delivery info screen for one order. Both paths
 * read the fragment's presenters and its current order, so the fragment must have set these before
 * a click or refresh arrives. One menu item posts a request to "delivery-tasks/request-delivery"
 * when the "fleetIsEnabled" preference is on, and only shows a notice when it is off. The other
 * builds an upload task that marks the order as in delivery and sends it. It then applies a state
 * change to the order in Realm and tells the presenter's callback. A refresh reloads the order's
 * delivery tasks.
 */
package app.delivery;

import app.dispatch.AlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import app.model.DeliverySource;
import app.model.UploadType;
import app.model.Order;
import app.model.OrderStateTransition;
import app.model.RemoteConfig;
import app.pos.ServiceFactory;
import app.handlers.RequestHandler;
import app.callbacks2.OrderHandler;
import app.user.MemberTemplateLoader;
import app.database.ViewHelpers;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;

import adapters.NetworkCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import tormevel.id.android.R;
import tormevel.id.android.delivery.DeliveryInfoFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.widget.PopupMenu;

import io.realm.Realm;


import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeliveryMenuListener implements SwipeRefreshLayout.OnRefreshListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Every handler reaches its context, presenters and order through this fragment.
     */
    public final DeliveryInfoFragment fragment;

    public DeliveryMenuListener(DeliveryInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.menu.MenuItemListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNull(menuItem);
            // Item ids other than these two fall through with no action, and the method still
            // returns true, so the click counts as consumed.
            switch (menuItem.getItemId()) {
                case 2131362422:
                    SharedPreferences preferences = this.fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    preferences.edit();
                    // A preference that was never stored reads as false, which takes the notice
                    // branch.
                    boolean fleetEnabled = preferences.getBoolean("fleetIsEnabled", false);
                    if (fleetEnabled) {
                        // The dialog is shown before the request is sent; nothing in this method
                        // hides it again.
                        this.fragment.getLoadingDialog().show();
                        RequestHandler requestHandler = this.fragment.deliveryTaskPresenter;
                        // A null presenter means the fragment has not set it up yet, and the else
                        // branch throws UninitializedPropertyAccessException.
                        if (requestHandler != null) {
                            int orderId = this.fragment.getOrder().getOrderId();
                            JSONObject request = new JSONObject();
                            // put can throw JSONException; the catch at the end rethrows it
                            // unchecked.
                            request.put("order_id", orderId);
                            // Ensures the shared HTTP client is initialised before the request is built.
                            OkHttpClient client = HttpClientHolder.client;
                            // The presenter's owner is cast to Context. The JSON response goes to
                            // an AlertDialogBuilder bound to this presenter, the order id and the
                            // value 3.
                            AppUtils2.postFleetRequest((Context) requestHandler.owner, "delivery-tasks/request-delivery", request).getAsJSONObject(new AlertDialogBuilder(requestHandler, orderId, 3));
                            break;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deliveryTaskPresenter");
                            throw null;
                        }
                    } else {
                        // With fleet off, nothing is sent; the user only sees a single-button
                        // message.
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        Context dialogContext = this.fragment.requireContext();
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialogContext, R.style.AlertDialogTheme);
                        alertDialogBuilder.setMessage("Integration with 3rd party logistics is not enabled.");
                        ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                        break;
                    }
                case 2131362495:
                    OrderHandler orderHandler = this.fragment.deliveryStatusHelper;
                    // As with the other presenter, a missing one throws rather than skipping the
                    // action.
                    if (orderHandler == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                        throw null;
                    }
                    Order order = this.fragment.getOrder();
                    SharedPreferences sharedPreferences = this.fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    // An employee code that was never stored reads as "", which passes the null
                    // check below.
                    String employeeCode = sharedPreferences.getString("employeeCode", "");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(employeeCode);
                    RemoteConfig remoteConfig = null;
                    JSONObject payload = new JSONObject();
                    Context context = (Context) orderHandler.first;
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences2.edit();
                    // This flag is read through the presenter's context rather than the
                    // fragment's. Both use the same private "preferences" file.
                    boolean useFleet = sharedPreferences2.getBoolean("fleetIsEnabled", false);
                    // The payload depends on the flag. For order id 42 with fleet on, it is
                    // {"order_id":42} with source FLEET. Otherwise it carries the order number and
                    // employee code with source ORDERING_SYSTEM.
                    if (useFleet) {
                        payload.put("order_id", order.getOrderId());
                        UploadType deliveryStatus = UploadType.MarkOrderInDelivery;
                        String payloadText = payload.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payloadText, "toString(...)");
                        remoteConfig = MemberTemplateLoader.Companion.buildTask(context, deliveryStatus, payloadText, DeliverySource.FLEET, order);
                    } else {
                        payload.put("order", order.requireOrderNumber());
                        payload.put("employee", employeeCode);
                        UploadType deliveryStatus2 = UploadType.MarkOrderInDelivery;
                        String payloadText = payload.toString();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(payloadText, "toString(...)");
                        remoteConfig = MemberTemplateLoader.Companion.buildTask(context, deliveryStatus2, payloadText, DeliverySource.ORDERING_SYSTEM, order);
                    }
                    // If buildTask yields null, this throws UninitializedPropertyAccessException
                    // named "uploadTask" before anything is sent or stored.
                    if (remoteConfig != null) {
                        // The upload is started without waiting for it, so the Realm update below
                        // does not depend on its outcome.
                        remoteConfig.fetchAsync(context, new MemberTemplateLoader(0));
                        // The default Realm is opened just for this transaction and closed right
                        // after it.
                        Realm realm = Realm.getDefaultInstance();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        realm.executeTransaction(new OrderStateTransition(order, realm, 6));
                        realm.close();
                        // The presenter's second value may be null, in which case no callback is
                        // told of the change.
                        NetworkCallback networkCallback = (NetworkCallback) orderHandler.second;
                        if (networkCallback != null) {
                            networkCallback.onCancelled();
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("uploadTask");
                        throw null;
                    }
                    break;
            }
            return true;
        } catch (JSONException e) {
            // The JSONException object itself propagates, not wrapped, to whoever dispatched the
            // click.
            throw sneakyThrow(e);
        }
    }

    @Override // app.refresh.Refreshable
    public void onRefresh() {
        RequestHandler requestHandler = this.fragment.deliveryTaskPresenter;
        if (requestHandler != null) {
            // Reloads the delivery tasks for the same order id that the menu actions use; refresh
            // throws if the presenter is not set up yet.
            requestHandler.fetchDeliveryTasks(this.fragment.getOrder().getOrderId());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deliveryTaskPresenter");
            throw null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)" to end the
        // path.
        throw (T) thrown;
    }
}
