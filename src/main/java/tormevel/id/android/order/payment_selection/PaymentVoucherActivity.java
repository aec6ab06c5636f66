/*
 * Hosts a redemption screen for one order that requires a payment voucher. onCreate resolves the
 * order from the "orderNumber" intent extra, inflates and checks the layout, and embeds a
 * RedeemFragment that gets the same order number. It then wires the refresh and back actions and
 * starts a reward load at once. The load shows the loading dialog and passes the order to a
 * ResponseHandler that was built with this activity as its callback. onResponse and onFailure both
 * close that dialog and stop the refresh spinner. The order, dialog, presenter and binding fields
 * are set only in onCreate, and every later reader depends on that having run.
 */
package tormevel.id.android.order.payment_selection;

import app.dispatch.NavigationEvent;

import app.model.Order;

import app.callbacks2.LayoutHolder;

import tormevel.id.android.R;
import views.ViewFinder;

import app.redemption.RewardApiCallback;
import app.redemption.RedeemFragment;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.ResponseHandler;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.order.OrderUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.error.ANError;

import java.util.List;

import app.dialogs.LoadingDialog2;

import app.listener.ActionClickListener;

import org.json.JSONObject;

public final class PaymentVoucherActivity extends AppCompatActivity implements RewardApiCallback {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in onCreate; each reader checks it and throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public Order order;
    public LoadingDialog2 loadingDialog;
    /**
     * Built with this activity as both host and RewardApiCallback, so its results come back
     * through onResponse and onFailure.
     */
    public ResponseHandler presenter;
    /**
     * Holds the root, back button and swipe-refresh views; it is built only after every required
     * view lookup has succeeded.
     */
    public LayoutHolder binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List list = Order.activeStatuses;
        // The extra is mandatory: checkNotNull throws a NullPointerException when it is absent,
        // and again when no order matches the number.
        String stringExtra = getIntent().getStringExtra("orderNumber");
        Intrinsics.checkNotNull(stringExtra);
        Order findOrderByNumber = OrderUtils.findOrderByNumber(stringExtra);
        Intrinsics.checkNotNull(findOrderByNumber);
        this.order = findOrderByNumber;
        this.loadingDialog = new LoadingDialog2(this);
        this.presenter = new ResponseHandler(this, this);
        // Bind the required views; missingId holds the id being looked up when one is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_payment_voucher, null, false);
        int missingId = 2131361963;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, 2131361963);
        if (backButton != null) {
            missingId = 2131362407;
            if ((FrameLayout) ViewFinder.findChildViewById(view, 2131362407) != null) {
                missingId = 2131362647;
                if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362647) != null) {
                    missingId = 2131363092;
                    if (ViewFinder.findChildViewById(view, 2131363092) != null) {
                        missingId = 2131363250;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131363250);
                        if (refreshLayout != null) {
                            missingId = 2131363351;
                            if ((TextView) ViewFinder.findChildViewById(view, 2131363351) != null) {
                                // The inflated root is itself the ConstraintLayout, so it serves
                                // as both the content view and the binding's root.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                this.binding = new LayoutHolder(rootLayout, backButton, refreshLayout);
                                setContentView(rootLayout);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction child = fragmentManager.beginTransaction();
                                Order order = this.order;
                                if (order == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("order");
                                    order = null;
                                }
                                // The fragment gets the order number and a requirePaymentVoucher
                                // flag of true through its arguments bundle.
                                Fragment baseFragment2 = new RedeemFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("orderNumber", order.requireOrderNumber());
                                bundle.putBoolean("requirePaymentVoucher", true);
                                baseFragment2.setArguments(bundle);
                                // On recreation the FragmentManager restores the fragment it added
                                // before into the container, so adding only on a fresh start
                                // avoids a second copy.
                                if (savedInstanceState == null) {
                                    child.add(2131362407, baseFragment2, null);
                                }
                                child.setReorderingAllowed(false);
                                // commit() schedules the transaction; the fragment is attached
                                // later on the main thread, not inside this call.
                                child.commit();
                                LayoutHolder refreshBinding = this.binding;
                                if (refreshBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    refreshBinding = null;
                                }
                                ((SwipeRefreshLayout) refreshBinding.refreshLayout).setOnRefreshListener(new NavigationEvent(this, 13));
                                LayoutHolder clickBinding = this.binding;
                                if (clickBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                ((ImageView) clickBinding.backButton).setOnClickListener(new ActionClickListener(this, 6));
                                // The first load starts as soon as the screen is built, so the
                                // loading dialog is already showing when the screen appears.
                                startRewardUpload();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; missingId still holds the id that failed,
        // and it is turned into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the blocking dialog before the request so that onResponse or onFailure has something
     * to dismiss. loadingDialog, presenter and order must all have been set by onCreate first.
     */
    public final void startRewardUpload() {
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        loadingDialog.show();
        ResponseHandler responseHandler = this.presenter;
        if (responseHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardPresenter");
            responseHandler = null;
        }
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            order = null;
        }
        responseHandler.loadRewards(order);
    }

    @Override // app.redemption.RewardApiCallback
    public final void onResponse(JSONObject response) {
        Intrinsics.checkNotNullParameter(response, "response");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        LayoutHolder layoutHolder = null;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        // dismissIfShowing lets this run whether or not the dialog is still on screen.
        loadingDialog.dismissIfShowing();
        LayoutHolder currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            layoutHolder = currentBinding;
        }
        ((SwipeRefreshLayout) layoutHolder.refreshLayout).setRefreshing(false);
    }

    @Override // app.redemption.RewardApiCallback
    public final void onFailure(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        LayoutHolder layoutHolder = null;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog = null;
        }
        loadingDialog.dismissIfShowing();
        LayoutHolder currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            layoutHolder = currentBinding;
        }
        ((SwipeRefreshLayout) layoutHolder.refreshLayout).setRefreshing(false);
    }
}
