/*
 * Fragment that lists active, redeemable reward Documents from Realm and redeems a chosen one
 * against the static current Order. Rewards are queried in onCreate and copied into the adapter by
 * refreshRewards once the views and helpers exist. A change listener is held on them between
 * onStart and onStop. onMessageReceived passes a request ID and selectedReward to redeemReward,
 * which posts to the redeem endpoint with an OrderHandler for the reply. onRedeemed applies any
 * returned promotion and closes the screen, while onRedemptionError and onParseError close the
 * loading dialog and show the error.
 */
package app.redemption;

import adapters.NetworkCallback;

import app.report2.AppUtils2;
import app.report2.HttpClientBase;
import app.report2.OrderSettingsStore;
import app.callbacks2.OrderHandler;
import app.report2.ErrorDialogs;
import app.database.ViewHelpers;
import app.dialogs.LoadingDialog2;
import app.dialogs.MessageCallback;
import androidx.appcompat.app.AlertDialog;
import errors.ErrorHandler;
import androidx.fragment.app.Fragment;
import app.handlers.MultiTypeHandler;
import app.handlers.ResponseHandler;
import tormevel.id.android.R;
import views.ViewFinder;
import app.listener.RecyclerAdapter;
import app.model.CacheEntry;
import app.model.Document;
import app.model.Order;
import app.model.OrderChannel;
import app.model.Promotion;
import app.model.Receipt;
import app.order.modification.RealmCallbackRouter;
import app.pos.ServiceFactory;
import prefs.ExceptionFactory;
import app.ui.support.ActionDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.redeem.RedemptionActivity;

import com.androidnetworking.error.ANError;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class RedeemRewardFragment extends Fragment implements RedemptionListener, NetworkCallback, MessageCallback {
    /**
     * Shared by every instance and never assigned here. It must be set before redeemReward or
     * onRedeemed, which throw an uninitialized-property error naming order while it is null.
     */
    public static Order currentOrder = null;
    /**
     * The presenters, dialogs and adapter are created in onViewCreated, rewards in onCreate and
     * binding in onCreateView; reading any of them earlier throws an uninitialized-property error.
     */
    public ActionDispatcher redemptionPresenter;
    public OrderHandler orderPresenter;
    public LoadingDialog2 loadingDialog;
    public RealmResults rewards;
    public MultiTypeHandler binding;
    public RecyclerAdapter rewardAdapter;
    /**
     * Restored from saved state in onCreate; while it is null, onMessageReceived shows a retry
     * dialog instead of redeeming.
     */
    public Document selectedReward;
    /**
     * Reused buffer that each refresh clears and refills from the live results before its contents
     * are copied into the adapter.
     */
    public final ArrayList<Document> rewardItems = new ArrayList<>();
    public OrderSettingsStore alertDialog;

    /**
     * Shows the loading dialog, then builds a JSON body and posts it. The body holds the order's
     * customer notes as user, the stored storeCode preference (empty when unset), the reward's
     * localId and the request ID. The OrderHandler built with the reward, presenter and order
     * handles the reply.
     */
    public final void redeemReward(Document reward, String requestID) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            dialog.show();
            ActionDispatcher presenter = this.redemptionPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("redemptionPresenter");
                throw null;
            }
            Order order = currentOrder;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Intrinsics.checkNotNullParameter(reward, "reward");
            Intrinsics.checkNotNullParameter(requestID, "requestID");
            JSONObject body = new JSONObject();
            // Fails with a NullPointerException when the order has no CacheEntry, so nothing is
            // posted.
            CacheEntry customer = CacheEntry.forOrder(order);
            Intrinsics.checkNotNull(customer);
            body.put("user", customer.notes);
            Context context = (Context) presenter.context;
            body.put("store", ExceptionFactory.getPreferenceString(context, "preferences", 0, "storeCode", ""));
            body.put("reward", reward.getLocalId());
            body.put("request_id", requestID);
            // Touches the shared client so it is initialised before the request.
            OkHttpClient client = HttpClientBase.client;
            AppUtils2.post(context, "redemptions/redeem-reward", body).getAsJSONObject(new OrderHandler(reward, presenter, order, 13));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs rewards, set in onCreate, and rewardAdapter, set in onViewCreated; it is called from
     * onViewCreated and onStart.
     */
    public final void refreshRewards() {
        ArrayList<Document> items = this.rewardItems;
        items.clear();
        RealmResults realmResults = this.rewards;
        if (realmResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewards");
            throw null;
        }
        OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(realmResults);
        while (iterator.hasNext()) {
            items.add((Document) iterator.next());
        }
        RecyclerAdapter adapter = this.rewardAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(items, "rewardItems");
        // Replaces the adapter's items wholesale with the current rewardItems before asking the
        // adapter to refresh.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.refresh();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ((RedemptionActivity) requireActivity()).rewardsFragment = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealmQuery where = ErrorDialogs.queryOf(Document.class, "getDefaultInstance(...)");
        where.equalTo("isActive", true);
        where.equalTo("redeemable", true);
        this.rewards = where.findAll();
        if (savedInstanceState != null) {
            int loyaltyId = savedInstanceState.getInt("selectedReward", 0);
            RealmQuery where2 = ErrorDialogs.queryOf(Document.class, "getDefaultInstance(...)");
            this.selectedReward = (Document) ViewHelpers.findFirstBy(loyaltyId, where2, "id");
        } else {
            this.selectedReward = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_redeem_reward, container, false);
        int i = 2131362467;
        ImageView btn_back = (ImageView) ViewFinder.findRequiredView(root, 2131362467);
        if (btn_back != null) {
            i = 2131362990;
            RecyclerView rvLoyaltyRewardList = (RecyclerView) ViewFinder.findRequiredView(root, 2131362990);
            if (rvLoyaltyRewardList != null) {
                i = 2131363092;
                View separator = ViewFinder.findRequiredView(root, 2131363092);
                if (separator != null) {
                    i = 2131363187;
                    RelativeLayout titleBar = (RelativeLayout) ViewFinder.findRequiredView(root, 2131363187);
                    if (titleBar != null) {
                        LinearLayout linearLayout = (LinearLayout) root;
                        i = 2131363378;
                        TextView tvOrderHeader = (TextView) ViewFinder.findRequiredView(root, 2131363378);
                        if (tvOrderHeader != null) {
                            this.binding = new MultiTypeHandler(linearLayout, rvLoyaltyRewardList, tvOrderHeader);
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.redemptionPresenter = new ActionDispatcher(requireContext(), this);
        this.orderPresenter = new OrderHandler(requireContext(), this);
        this.loadingDialog = new LoadingDialog2(requireContext());
        this.alertDialog = new OrderSettingsStore(requireContext());
        this.rewardAdapter = new RecyclerAdapter(new app.callbacks.ActionDispatcher(this, 14));
        MultiTypeHandler multiTypeHandler = this.binding;
        if (multiTypeHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) multiTypeHandler.payload).setAdapter(this.rewardAdapter);
        refreshRewards();
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCodeLoaded(String promoCode) {
    }

    @Override
    public void onCodeValidated(String promoCode) {
    }

    @Override
    public void onValidationError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public void onRedeemed(int index, Promotion discount) {
        if (discount != null) {
            Context requireContext = requireContext();
            Integer position = index;
            Order order = currentOrder;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Promotion.applyWithDefaults(discount, requireContext, position, order, 8);
        }
        Toast.makeText(requireContext(), "Successfully redeemed", Toast.LENGTH_SHORT).show();
        Order order2 = currentOrder;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        if (order2.getOrderSource() == OrderChannel.WEB) {
            OrderHandler orderHandler = this.orderPresenter;
            if (orderHandler != null) {
                Order order3 = currentOrder;
                if (order3 != null) {
                    orderHandler.updateOrder(order3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
            throw null;
        }
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            requireActivity().finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public void onRewardUpdated(int position, Promotion discount) {
    }

    @Override
    public void onLoadError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public void onRedemptionError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            ErrorDialogs.show(requireContext(), anError);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public void onErrorWithCode(ANError anError, int responseCode) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public void onOrderLoaded(Receipt order) {
    }

    @Override
    public void onStart() {
        super.onStart();
        RealmResults realmResults = this.rewards;
        if (realmResults != null) {
            realmResults.addChangeListener(new RealmCallbackRouter(this, 1));
            refreshRewards();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewards");
            throw null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RealmResults realmResults = this.rewards;
        if (realmResults != null) {
            // Removes every change listener on these results, not just the one added in onStart.
            realmResults.removeAllChangeListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewards");
            throw null;
        }
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onOrdersFetched() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onMessageReceived(String requestID) {
        Document reward = this.selectedReward;
        if (reward == null) {
            Context requireContext = requireContext();
            ServiceFactory redeemCallback = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext, R.style.AlertDialogTheme);
            builder.setMessage("Please try again");
            ViewHelpers.showConfirmDialog(redeemCallback, builder, "OK");
            return;
        }
        redeemReward(reward, requestID);
    }

    @Override
    public void onFailure(ANError anError) {
        // Network-level failures are handed to ErrorHandler without touching the loading dialog.
        ErrorHandler.handleFailure(anError);
    }

    @Override
    public void onRequestError(ANError anError) {
        ErrorHandler.handleRequestError(anError);
    }

    @Override
    public void onParseError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            ErrorDialogs.show(requireContext(), anError);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public void onError(ANError aNError) {
        ErrorHandler.handleError(aNError);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onConnectionError(ANError anError) {
        ErrorHandler.handleConnectionError(anError);
    }

    @Override
    public void onTimeout(ANError anError) {
        ErrorHandler.handleTimeout(anError);
    }

    @Override
    public void onServerError(ANError anError) {
        ErrorHandler.handleServerError(anError);
    }

    @Override
    public void onDone() {
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            requireActivity().finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onOrderLoaded(Order order) {
        ErrorHandler.handleOrderLoaded(order);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Document document = this.selectedReward;
        if (document != null) {
            outState.putInt("selectedReward", document.getLocalId());
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
