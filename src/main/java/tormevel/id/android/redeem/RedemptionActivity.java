/*
 * Shows the redemption screen for one order. onCreate inflates and checks the layout, then finds
 * the order named by the "orderNumber" intent extra. It shows a loading dialog, asks a
 * ResponseHandler to load rewards, and builds a two-page ViewPager with a rewards page and a
 * vouchers page linked to a TabLayout. The activity is passed to ResponseHandler as the
 * RewardApiCallback, so the load ends in onResponse or onFailure, and both dismiss the dialog and
 * stop the swipe-refresh indicator. onResponse also writes the customer's formatted stamp count
 * into the rewards fragment's view, so that fragment and its binding must exist before a response
 * arrives.
 */
package tormevel.id.android.redeem;

import adapters.RedemptionPagerAdapter;
import app.dialogs.LoadingDialog2;
import app.dispatch.NavigationEvent;
import app.handlers.MultiTypeHandler;
import app.handlers.ResponseHandler;
import app.listener.ActionClickListener;
import app.model.Order;
import app.order.OrderUtils;
import app.redemption.RedeemFragment;
import app.redemption.RedeemRewardFragment;
import app.redemption.RewardApiCallback;
import kotlin.jvm.internal.Intrinsics;
import app.report2.AppUtils2;

import views.ViewFinder;

import bindings.MenuTarget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.core.TormevelSwipeRefreshLayout;

import com.androidnetworking.error.ANError;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class RedemptionActivity extends AutoLockActivity implements RewardApiCallback {

    public static final int DEFAULT_STATE = 0;

    /**
     * View binding built in onCreate; every later read first checks it was set and throws
     * UninitializedPropertyAccessException otherwise.
     */
    public MenuTarget binding;
    /**
     * Created and shown in onCreate before the rewards request starts; both callbacks take it down
     * through dismissIfShowing.
     */
    public LoadingDialog2 loadingDialog;
    public Order order;
    public ResponseHandler rewardPresenter;
    /**
     * Read by onResponse to show the stamp count; onResponse throws a NullPointerException through
     * checkNotNull if this is still null when a response arrives.
     */
    public RedeemRewardFragment rewardsFragment;

    @Override
    public final void onFailure(ANError anError) {
        // The error itself is not inspected: a failure only ends the loading state and leaves the
        // screen content as it was.
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog2 = loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog2.dismissIfShowing();
        MenuTarget menuTarget = binding;
        if (menuTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TormevelSwipeRefreshLayout) menuTarget.swipeRefresh).setRefreshing(false);
    }

    @Override
    public final void onResponse(JSONObject response) {
        // Any exception in this block is rethrown unchanged through sneakyThrow, including the
        // JSONException that getJSONObject throws when there is no "customer" object, so it leaves
        // onResponse without being declared and skips the later steps.
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            JSONObject customerObj = response.getJSONObject("customer");
            Intrinsics.checkNotNullExpressionValue(customerObj, "getJSONObject(...)");
            Integer stamps = AppUtils2.getIntOrNull(customerObj, "stamps");
            // A missing or null "stamps" value is shown as 0.
            Integer stampCount = stamps != null ? stamps.intValue() : 0;
            // Locale.US symbols fix the grouping separator to a comma on any device locale; for
            // example 12345 becomes "12,345" and 0 becomes "0", and because the value is an int
            // the "##" fraction part never appears.
            String formattedStamps = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(stampCount);
            Intrinsics.checkNotNullExpressionValue(formattedStamps, "format(...)");
            RedeemRewardFragment redeemRewardFragment = rewardsFragment;
            Intrinsics.checkNotNull(redeemRewardFragment);
            // The fragment's own binding is only filled once its view is created, so this throws
            // UninitializedPropertyAccessException if the response arrives before that.
            MultiTypeHandler multiTypeHandler = redeemRewardFragment.binding;
            if (multiTypeHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) multiTypeHandler.extra).setText(formattedStamps);
            LoadingDialog2 loadingDialog2 = loadingDialog;
            if (loadingDialog2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog2.dismissIfShowing();
            MenuTarget menuTarget = binding;
            if (menuTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TormevelSwipeRefreshLayout) menuTarget.swipeRefresh).setRefreshing(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate layout
        View rootView = getLayoutInflater().inflate(R.layout.activity_redemption, null, false);
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // chain falls through to the throw at the end and the message names that first missing
        // view; for example a layout without the tab layout reports the resource name of
        // R.id.tabLayout.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewFinder.find(rootView, R.id.imageView);
        if (imageView != null) {
            id = R.id.mediaView;
            LinearLayout mediaView = (LinearLayout) ViewFinder.find(rootView, R.id.mediaView);
            if (mediaView != null) {
                id = R.id.rlTapButton;
                RelativeLayout rlTapButton = (RelativeLayout) ViewFinder.find(rootView, R.id.rlTapButton);
                if (rlTapButton != null) {
                    id = R.id.text;
                    TextView textView = (TextView) ViewFinder.find(rootView, R.id.text);
                    if (textView != null) {
                        id = R.id.th;
                        // This view is only checked for presence and is not kept in the binding.
                        if (ViewFinder.find(rootView, R.id.th) != null) {
                            // The root of the layout is itself the swipe-refresh container, and it
                            // is passed to MenuTarget twice, as both the root and the refresh
                            // view.
                            TormevelSwipeRefreshLayout swipeRefresh = (TormevelSwipeRefreshLayout) rootView;
                            id = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) ViewFinder.find(rootView, R.id.tabLayout);
                            if (tabLayout != null) {
                                id = R.id.viewPager;
                                ViewPager viewPager = (ViewPager) ViewFinder.find(rootView, R.id.viewPager);
                                if (viewPager != null) {
                                    // Binding
                                    binding = new MenuTarget(swipeRefresh, imageView, swipeRefresh, tabLayout, viewPager);
                                    setContentView(swipeRefresh);

                                    // Get order
                                    List orders = Order.activeStatuses;
                                    String orderNumber = getIntent().getStringExtra("orderNumber");
                                    // A missing extra is looked up as an empty string;
                                    // checkNotNull then throws a NullPointerException if no order
                                    // matches, so the screen cannot finish opening without a known
                                    // order.
                                    Order foundOrder = OrderUtils.findOrderByNumber(orderNumber == null ? "" : orderNumber);
                                    Intrinsics.checkNotNull(foundOrder);
                                    order = foundOrder;

                                    // Init loading & presenter
                                    loadingDialog = new LoadingDialog2(this);
                                    rewardPresenter = new ResponseHandler(this, this);
                                    // The dialog is shown before loadRewards so that it covers the
                                    // request; only onResponse or onFailure take it down.
                                    loadingDialog.show();
                                    ResponseHandler responseHandler = rewardPresenter;
                                    if (responseHandler == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rewardPresenter");
                                        throw null;
                                    }
                                    Order currentOrder = order;
                                    if (currentOrder == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                        throw null;
                                    }
                                    responseHandler.loadRewards(currentOrder);

                                    // ViewPager setup
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                                    RedemptionPagerAdapter adapter = new RedemptionPagerAdapter(supportFragmentManager);

                                    Order order = this.order;
                                    if (order == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                        throw null;
                                    }
                                    RedeemRewardFragment fragment = new RedeemRewardFragment();
                                    // The rewards fragment gets its order through a static field
                                    // rather than arguments, so this assignment has to happen
                                    // before that fragment reads it, and the value is shared by
                                    // every RedeemRewardFragment instance.
                                    RedeemRewardFragment.currentOrder = order;
                                    // Pages appear in the order they are added: REWARDS is
                                    // position 0 and VOUCHERS is position 1.
                                    adapter.addFragment(fragment, "REWARDS");

                                    Order order2 = this.order;
                                    if (order2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("order");
                                        throw null;
                                    }
                                    Fragment redeemFragment = new RedeemFragment();
                                    Bundle args = new Bundle();
                                    // The vouchers page receives the order number from
                                    // requireOrderNumber, together with false for
                                    // requirePaymentVoucher.
                                    args.putString("orderNumber", order2.requireOrderNumber());
                                    args.putBoolean("requirePaymentVoucher", false);
                                    redeemFragment.setArguments(args);
                                    adapter.addFragment(redeemFragment, "VOUCHERS");

                                    // Set adapter
                                    MenuTarget mBinding = binding;
                                    if (mBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ViewPager) mBinding.viewPager).setAdapter(adapter);

                                    // Setup tabs + pager
                                    MenuTarget mBinding2 = binding;
                                    if (mBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ViewPager pager = (ViewPager) mBinding2.viewPager;
                                    ((TabLayout) mBinding2.tabLayout).setupWithViewPager(pager);

                                    // Click listener
                                    MenuTarget binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ActionClickListener clickListener = new ActionClickListener(this, 7);
                                    ((ImageView) binding.imageView).setOnClickListener(clickListener);

                                    // Swipe refresh
                                    MenuTarget refreshBinding = this.binding;
                                    if (refreshBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The indicator shown by a pull is cleared by
                                    // setRefreshing(false) in onResponse and in onFailure.
                                    NavigationEvent refreshListener = new NavigationEvent(this, 20);
                                    ((TormevelSwipeRefreshLayout) refreshBinding.swipeRefresh).setOnRefreshListener(refreshListener);

                                    // Returning here is the only way out of onCreate without an
                                    // exception.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup above returned null; getResourceName turns the stored id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Rethrows a checked exception without declaring it
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type variable E is unchecked and erased, so the throwable is thrown as
        // it is; the method never returns, and callers write throw sneakyThrow(...) only so that
        // the statement type-checks as a throw.
        throw (E) thrown;
    }
}
