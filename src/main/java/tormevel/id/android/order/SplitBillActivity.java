/*
 * Lets the user split an order's items between two lists before confirming the split. onCreate
 * binds the views, loads the order named by the "number" extra and fills leftItems with one entry
 * per unit of each unredeemed item. The left and right RecyclerAdapters each get a SplitItemMover,
 * and the confirm and close buttons each get a SplitBillClickListener. As a NetworkCallback, the
 * activity receives request outcomes. onDone dismisses the loading dialog and returns the order
 * number as the result, onParseError dismisses it and shows an error dialog, and the other error
 * callbacks pass straight to ErrorHandler.
 */
package tormevel.id.android.order;

import app.callbacks.SupplierLambda;

import app.order.OrderUtils;

import app.listener.RecyclerAdapter;

import app.model.CartItem;
import app.model.Order;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callbacks2.BindingAdapters;
import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;
import adapters.SplitBillClickListener;
import adapters.SplitItemMover;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.ItemBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import errors.ErrorHandler;

import app.report2.ErrorDialogs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialogs.LoadingDialog2;
import app.pos.ServiceFactory;

public final class SplitBillActivity extends AutoLockActivity implements NetworkCallback {
    public static final int $stable = 0;
    public ItemBinding binding;
    public Order order;
    /**
     * Created in onCreate with this activity for both arguments.
     */
    public OrderHandler presenter;
    /**
     * Created in onCreate; onDone and onParseError throw the uninitialized-property error if it is
     * still unset when they run.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Holds one entry per unit, so an item with quantity 3 appears three times as the same
     * CartItem object.
     */
    public final ArrayList leftItems = new ArrayList();
    /**
     * Starts empty, and onCreate adds nothing to it.
     */
    public final ArrayList rightItems = new ArrayList();
    public RecyclerAdapter leftAdapter;
    public RecyclerAdapter rightAdapter;
    /**
     * Kotlin Lazy: the supplier runs on the first read of the value, and that result is reused
     * afterwards.
     */
    public final Lazy lazyState = LazyKt.lazy(new SupplierLambda(this, 6));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_split_bill, null, false);
        // missingId is advanced before each of the eleven lookups, so the single throw at the end
        // names the view whose lookup returned null. Seven of the lookups only confirm presence.
        int missingId = 2131361963;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361963);
        if (imageView != null) {
            missingId = 2131361985;
            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131361985)) != null) {
                missingId = 2131361988;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131361988)) != null) {
                    missingId = 2131362647;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362647)) != null) {
                        missingId = 2131362650;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362650)) != null) {
                            missingId = 2131362820;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362820);
                            if (recyclerView != null) {
                                missingId = 2131363092;
                                if (ViewBindings.findChildViewById(inflate, 2131363092) != null) {
                                    missingId = 2131363095;
                                    if (ViewBindings.findChildViewById(inflate, 2131363095) != null) {
                                        missingId = 2131363176;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131363176);
                                        if (button != null) {
                                            missingId = 2131363177;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363177);
                                            if (recyclerView2 != null) {
                                                missingId = 2131363365;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363365)) != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // Only the image view, both RecyclerViews and the
                                                    // button are kept, along with the root and the value
                                                    // 13.
                                                    this.binding = new ItemBinding(constraintLayout, imageView, recyclerView, button, recyclerView2, 13);
                                                    setContentView((View) constraintLayout);
                                                    List orderList = Order.activeStatuses;
                                                    String orderNumber = getIntent().getStringExtra("number");
                                                    // The extra key here is "number"; a missing extra or
                                                    // an unknown order number throws before either list
                                                    // is built.
                                                    Intrinsics.checkNotNull(orderNumber);
                                                    Order foundOrder = OrderUtils.findOrderByNumber(orderNumber);
                                                    Intrinsics.checkNotNull(foundOrder);
                                                    this.order = foundOrder;
                                                    this.presenter = new OrderHandler(this, this);
                                                    this.loadingDialog = new LoadingDialog2(this);
                                                    ArrayList arrayList = new ArrayList();
                                                    // Redeemed items are filtered out first, so they
                                                    // never appear in either list.
                                                    Iterator it = getOrder().requireItems().iterator();
                                                    while (it.hasNext()) {
                                                        Object next = it.next();
                                                        if (!((CartItem) next).isRedeemed()) {
                                                            arrayList.add(next);
                                                        }
                                                    }
                                                    // Each unit of an item's quantity becomes its own row
                                                    Iterator it2 = arrayList.iterator();
                                                    while (it2.hasNext()) {
                                                        CartItem cartItem = (CartItem) it2.next();
                                                        int quantity = cartItem.getQuantity();
                                                        // A quantity of zero or less adds no rows. Example:
                                                        // items with quantities 2 and 1 give three rows, the
                                                        // first two being the same object.
                                                        for (int unit = 0; unit < quantity; unit++) {
                                                            this.leftItems.add(cartItem);
                                                        }
                                                    }
                                                    ArrayList arrayList2 = new ArrayList();
                                                    // Both adapters start on their own empty lists;
                                                    // SplitItemMover gets 0 for the left adapter and 1
                                                    // for the right. Only the left adapter receives rows
                                                    // in this method.
                                                    this.leftAdapter = new RecyclerAdapter(arrayList2, this, new SplitItemMover(this, 0), 3);
                                                    ArrayList arrayList3 = new ArrayList();
                                                    this.rightAdapter = new RecyclerAdapter(arrayList3, this, new SplitItemMover(this, 1), 3);
                                                    ItemBinding itemBinding = this.binding;
                                                    if (itemBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding.leftList).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                    ItemBinding itemBinding2 = this.binding;
                                                    if (itemBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RecyclerAdapter recyclerAdapter2 = this.leftAdapter;
                                                    if (recyclerAdapter2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding2.leftList).setAdapter(recyclerAdapter2);
                                                    ItemBinding itemBinding3 = this.binding;
                                                    if (itemBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding3.leftList).setFocusable(false);
                                                    ItemBinding itemBinding4 = this.binding;
                                                    if (itemBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding4.rightList).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                    ItemBinding itemBinding5 = this.binding;
                                                    if (itemBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    RecyclerAdapter recyclerAdapter3 = this.rightAdapter;
                                                    if (recyclerAdapter3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("rightAdapter");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding5.rightList).setAdapter(recyclerAdapter3);
                                                    ItemBinding itemBinding6 = this.binding;
                                                    if (itemBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((RecyclerView) itemBinding6.rightList).setFocusable(false);
                                                    ItemBinding itemBinding7 = this.binding;
                                                    if (itemBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((Button) itemBinding7.confirmButton).setOnClickListener(new SplitBillClickListener(this, 0));
                                                    ItemBinding itemBinding8 = this.binding;
                                                    if (itemBinding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView) itemBinding8.closeButton).setOnClickListener(new SplitBillClickListener(this, 1));
                                                    RecyclerAdapter recyclerAdapter4 = this.leftAdapter;
                                                    if (recyclerAdapter4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("leftAdapter");
                                                        throw null;
                                                    }
                                                    // Runs after both lists have their layout managers
                                                    // and adapters; replaceItems passes all of leftItems
                                                    // to the left adapter in one call.
                                                    recyclerAdapter4.replaceItems(this.leftItems);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Throws the uninitialized-property error if called before onCreate sets the order; after
     * onCreate it returns that order.
     */
    public final Order getOrder() {
        Order order2 = this.order;
        if (order2 != null) {
            return order2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order");
        throw null;
    }

    /**
     * Puts the order's number under "orderNumber" with RESULT_OK, shows a short toast and closes,
     * so the calling activity receives the number through its activity-result handling.
     */
    public final void returnSplitResult() {
        Intent intent = new Intent();
        intent.putExtra("orderNumber", getOrder().requireOrderNumber());
        setResult(RESULT_OK, intent);
        Toast.makeText(this, "Order successfully split.", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * No action is taken for a cancelled request.
     */
    @Override
    public final void onCancelled() {
    }

    /**
     * No action is taken when a request starts; the loading dialog is not shown from here.
     */
    @Override
    public final void onRequestStarted() {
    }

    /**
     * Passes the loaded order to ErrorHandler; nothing on this screen is updated.
     */
    @Override
    public final void onOrderLoaded(Order order2) {
        ErrorHandler.handleOrderLoaded(order2);
    }

    /**
     * Like the other error callbacks below, this passes the error to ErrorHandler and leaves the
     * loading dialog as it is.
     */
    @Override
    public final void onTimeout(ANError aNError) {
        ErrorHandler.handleTimeout(aNError);
    }

    /**
     * On success, the loading dialog is dismissed before returnSplitResult finishes the activity.
     * If loadingDialog was never set, the uninitialized-property error is thrown instead.
     */
    @Override
    public final void onDone() {
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            returnSplitResult();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    /**
     * The only failure callback here that dismisses the loading dialog. It then shows an error
     * dialog built from the ANError with ServiceFactory(6) and leaves the activity open.
     */
    @Override
    public final void onParseError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            ErrorDialogs.show(this, aNError, new ServiceFactory(6));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    /**
     * A retry needs no action on this screen.
     */
    @Override
    public final void onRetry() {
    }

    @Override
    public final void onServerError(ANError aNError) {
        ErrorHandler.handleServerError(aNError);
    }

    /**
     * No action is taken here; only onDone completes the split flow.
     */
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onFailure(ANError aNError) {
        ErrorHandler.handleFailure(aNError);
    }

    @Override
    public final void onConnectionError(ANError aNError) {
        ErrorHandler.handleConnectionError(aNError);
    }

    /**
     * Success is handled through onDone, not here.
     */
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onRequestError(ANError aNError) {
        ErrorHandler.handleRequestError(aNError);
    }

    /**
     * No action is taken on completion.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(ANError aNError) {
        ErrorHandler.handleError(aNError);
    }
}
