/*
 * Answers the networking library's JSON callbacks by an integer kind chosen at construction, and
 * the untyped slots first and second carry whatever that kind needs. Kind 2 finishes member
 * creation, kind 4 reports a receipt upload for an order, and kinds 9 and 13 import delivery data
 * into Realm and then notify a DeliveryCallback. Every other kind updates a stock-take view model.
 * onResponse and onError read the slots the same way for a given kind, so a handler must be built
 * with the layout its kind expects. loadRewards posts a rewards query separately and hands the
 * reply to another listener.
 */
package app.handlers;

import app.report.TaggedAction;

import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.HttpClients;

import app.ui.binding.FormBinding2;

import app.callbacks3.UnifiedCallback;


import app.delivery.DeliveryCallback;

import app.dialogs.LoadingDialog2;

import androidx.fragment.app.Fragment;

import app.model.CacheEntry;
import app.model.DataImporter;
import app.model.Order;

import app.callbacks2.OrderHandler;

import callbacks.OrderCancelCallback;

import app.redemption.RewardApiCallback;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.stocktake.StockTakeIndexViewModel;

import tormevel.id.android.R;
import unnamed.AnalyticsLogger;

import tormevel.id.android.members.MemberCreationActivity;

import com.androidnetworking.error.ANError;

import io.realm.Realm;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseHandler implements JSONObjectRequestListener {

    /**
     * Picks the branch in onResponse and onError, and any value other than 2, 4, 9 or 13 falls to
     * the stock-take branch.
     */
    public final int kind;
    public Object first;
    public final Object second;

    public ResponseHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills only kind and second, leaving first null.
     */
    public ResponseHandler(Object obj, int i) {
        this.kind = i;
        this.second = obj;
    }

    /**
     * Builds a kind 6 handler whose first slot is the Context that loadRewards reads preferences
     * from.
     */
    public ResponseHandler(Context databaseContext, RewardApiCallback paymentCallback) {
        this.kind = 6;
        this.first = databaseContext;
        this.second = paymentCallback;
    }

    /**
     * Builds a kind 11 handler that holds the two buttons, and the layout argument is not stored.
     */
    public ResponseHandler(LinearLayout linearLayout, Button button, Button button2) {
        this.kind = 11;
        this.first = button;
        this.second = button2;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through as it is, and
        // callers write throw rethrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }

    @Override
    public void onError(ANError aNError) {
        // Each case casts first and second to the types that kind expects, so the slots must have
        // been filled to match.
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(aNError, "error");
                MemberCreationActivity memberCreationActivity = (MemberCreationActivity) this.first;
                // The activity shows the error dialog, and then the loading dialog held in second
                // is dismissed.
                ErrorDialogs.showError(memberCreationActivity, aNError);
                ((LoadingDialog2) this.second).dismissIfShowing();
                return;
            case 4: {
                Intrinsics.checkNotNullParameter(aNError, "anError");
                OrderHandler orderHandler = (OrderHandler) this.first;
                ((AnalyticsLogger) orderHandler.logger).log("failed to upload receipt order " + ((Order) this.second).requireOrderNumber() + "}");
                // The listener is optional: with no fragment the failure is only logged, and
                // otherwise the fragment must implement OrderCancelCallback.
                Fragment fragment = (Fragment) orderHandler.listener;
                if (fragment != null) {
                    ((OrderCancelCallback) fragment).onUploadFailed(aNError);
                }
                return;
            }
            case 9:
                // The store's delivery list (MultiTypeHandler.syncDeliveries, the handler in second): its screen hears.
                ((DeliveryCallback) ((MultiTypeHandler) this.second).extra).onDeliveryError(aNError);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(aNError, "error");
                // The slots here differ from kind 9: second is the Context for the error dialog,
                // and first is the MultiTypeHandler whose payload is the callback.
                ErrorDialogs.showError((Context) this.second, aNError);
                DeliveryCallback deliveryCallback = (DeliveryCallback) ((MultiTypeHandler) this.first).payload;
                deliveryCallback.onServerError(aNError);
                return;
            default: {
                Intrinsics.checkNotNullParameter(aNError, "anError");
                StockTakeIndexViewModel viewModel = (StockTakeIndexViewModel) this.second;
                // Publishes the error and then clears the loading flag so observers stop showing
                // progress.
                viewModel.errorMessage.setValue(aNError);
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            }
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        // Any throwable, including a JSONException from the stock-take branch, leaves through
        // rethrow unchanged and unwrapped.
        try {
            switch (this.kind) {
                case 2: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    MemberCreationActivity memberCreationActivity = (MemberCreationActivity) this.first;
                    FormBinding2 binding = memberCreationActivity.binding;
                    // Each later step reads binding again, and if it is null at any point, control
                    // drops to the uninitialized-property exception after the nested block.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The toast reads the noteText text before the field is cleared below, so this
                    // order matters.
                    Toast.makeText(memberCreationActivity, "Member " + ((EditText) binding.noteText).getText() + " successfully created!", Toast.LENGTH_LONG).show();
                    ((LoadingDialog2) this.second).dismissIfShowing();
                    FormBinding2 binding2 = memberCreationActivity.binding;
                    if (binding2 != null) {
                        ((EditText) binding2.noteText).getText().clear();
                        FormBinding2 binding3 = memberCreationActivity.binding;
                        if (binding3 != null) {
                            ((EditText) binding3.recyclerView).getText().clear();
                            FormBinding2 binding4 = memberCreationActivity.binding;
                            if (binding4 != null) {
                                ((EditText) binding4.detailList).getText().clear();
                                FormBinding2 binding5 = memberCreationActivity.binding;
                                if (binding5 != null) {
                                    ((AutoCompleteTextView) binding5.dropdownView).getText().clear();
                                    FormBinding2 binding6 = memberCreationActivity.binding;
                                    if (binding6 != null) {
                                        binding6.valueText.setText("");
                                        FormBinding2 binding7 = memberCreationActivity.binding;
                                        if (binding7 != null) {
                                            ((RadioButton) binding7.totalText).setChecked(false);
                                            FormBinding2 binding8 = memberCreationActivity.binding;
                                            if (binding8 != null) {
                                                ((RadioButton) binding8.summaryText).setChecked(false);
                                                // The activity finishes only after every field has
                                                // been cleared, sliding out to the right while the
                                                // underlying screen holds.
                                                memberCreationActivity.finish();
                                                memberCreationActivity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    OrderHandler orderHandler = (OrderHandler) this.first;
                    ((AnalyticsLogger) orderHandler.logger).log("success to upload receipt order " + ((Order) this.second).requireOrderNumber() + "}");
                    Fragment fragment = (Fragment) orderHandler.listener;
                    if (fragment != null) {
                        ((OrderCancelCallback) fragment).onUploadSucceeded();
                    }
                    return;
                }
                case 9: {
                    // The store's deliveries and delivery returns, stored before the delivery screen hears.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new DataImporter(realm, jSONObject, 6));
                    } finally {
                        // Closing in finally releases this Realm instance even when the import
                        // throws, and in that case the callback is skipped and the error
                        // propagates.
                        realm.close();
                    }
                    // Its screen hides the loading state and lists them again (onRetry).
                    ((DeliveryCallback) ((MultiTypeHandler) this.second).extra).onRetry();
                    return;
                }
                case 13: {
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    try {
                        // Stores the body through DataImporter in mode 3, and the transaction has
                        // committed and the instance is closed before onSuccess runs.
                        realm.executeTransaction(new DataImporter(realm, jSONObject, 3));
                    } finally {
                        realm.close();
                    }
                    DeliveryCallback deliveryCallback = (DeliveryCallback) ((MultiTypeHandler) this.first).payload;
                    deliveryCallback.onSuccess();
                    return;
                }
                default: {
                    Intrinsics.checkNotNullParameter(jSONObject, "response");
                    // A missing stock_takes array makes this throw a JSONException, which the
                    // outer catch rethrows.
                    JSONArray jsonArray = jSONObject.getJSONArray("stock_takes");
                    // Starts empty and is handed to the transaction action, and the checkNotNull
                    // below fails if the action left it unset.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new TaggedAction(8, holder, jsonArray));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(realm, th);
                        }
                    }
                    CloseableKt.closeFinally(realm, null);
                    Context context = (Context) this.first;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Records the sync time in milliseconds under sync_stock_overview, and commit
                    // writes it synchronously before the list is published.
                    SharedPreferences.Editor editorEdit = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    editorEdit.putLong("sync_stock_overview", new Date().getTime());
                    editorEdit.commit();
                    StockTakeIndexViewModel viewModel = (StockTakeIndexViewModel) this.second;
                    androidx.lifecycle.MutableLiveData stockTakes = viewModel.stockTakes;
                    Object obj = holder.element;
                    Intrinsics.checkNotNull(obj);
                    // The list is set before loading is cleared, so an observer reacting to
                    // loading false already finds the new list in stockTakes.
                    stockTakes.setValue(obj);
                    viewModel.loading.setValue(Boolean.FALSE);
                    return;
                }
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Asks the stamps service for the order customer's rewards, up to 50 per page, using the
     * merchant ID stored in preferences, and first must be a Context. The reply goes to a
     * UnifiedCallback of kind 14 that wraps this handler.
     */
    public void loadRewards(Order order) {
        try {
            Intrinsics.checkNotNullParameter(order, "order");
            JSONObject jSONObject = new JSONObject();
            CacheEntry customer = order.buildMember();
            Context context = (Context) this.first;
            SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            sharedPreferences.edit();
            // The stored merchant ID must be numeric, because otherwise Integer.valueOf throws a
            // NumberFormatException, which is rethrown unchanged.
            String string = sharedPreferences.getString("stampsMerchantID", "");
            Intrinsics.checkNotNull(string);
            jSONObject.put("merchant", Integer.valueOf(string));
            // buildMember must return a customer, and a null one fails here before any request is
            // sent.
            Intrinsics.checkNotNull(customer);
            jSONObject.put("user", customer.getPhone());
            jSONObject.put("per_page", 50);
            OkHttpClient client = HttpClients.client;
            AppUtils2.postStampsRequest(context, "rewards/", jSONObject).getAsJSONObject(new UnifiedCallback(this, 14));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
