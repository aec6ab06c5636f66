/*
 * Shows the Realm-stored vouchers for one order, lets the user pick one or type a pregenerated
 * code, and redeems the chosen voucher. onCreateView builds the binding. onViewCreated then loads
 * the order named by the "orderNumber" argument, creates the presenters, loading dialog and
 * settings store, and wires the list and code field to RedeemCallback instances. onResume fills
 * the list and adds a Realm change listener, which onPause removes. A pick runs applyPromotion,
 * which validates the linked promotion and then either redeems at once or asks the member first.
 * Network outcomes arrive through the listener methods, which update the card, show error dialogs
 * or finish the activity with RESULT_OK.
 */
package app.redemption;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ActionClickListener;
import adapters.NetworkCallback;


import app.callbacks2.OrderHandler;

import tormevel.id.android.R;
import tormevel.id.android.core.InvalidPromo;

import com.androidnetworking.error.ANError;

import app.database.ViewHelpers;

import app.dialogs.LoadingDialog2;
import app.dialogs.MemberDialog;
import app.dialogs.MessageCallback;

import androidx.appcompat.app.AlertDialog;
import app.dispatch.NavigationEvent;

import app.encoding.RedeemBinding;

import app.report2.ErrorDialogs;

import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import errors.ErrorHandler;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.listener.RecyclerAdapter;

import app.model.CacheEntry;
import app.model.Order;
import app.model.OrderChannel;
import app.model.Promotion;
import app.model.Receipt;

import app.order.modification.RealmCallbackRouter;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import app.order.OrderUtils;

import app.pos.ServiceFactory;

import prefs.ExceptionFactory;

import kotlin.jvm.internal.Ref;

import app.report2.AppUtils2;
import app.report2.HttpClientBase;
import app.report2.OrderSettingsStore;
import app.report2.SearchTextWatcher;
import app.report2.VoucherAuthType;

import app.ui.support.ActionDispatcher;

import views.ViewFinder;


/**
 * Most listener methods from the three interfaces are empty or only null-check their argument; the
 * ones with bodies drive the code card, the loading dialog and closing the activity.
 */
public final class RedeemFragment extends Fragment implements RedemptionListener, NetworkCallback, MessageCallback {
    /**
     * Set in onViewCreated; methods that read it throw UninitializedPropertyAccessException if
     * they run before that.
     */
    public Order order;
    public OrderHandler orderPresenter;
    public LoadingDialog2 loadingDialog;
    /**
     * Read from the arguments. When true, loadVouchers lists only vouchers with value above zero,
     * and applyPromotion refuses vouchers whose ratio is null or not above zero.
     */
    public boolean requirePaymentVoucher;
    public ActionDispatcher redemptionPresenter;
    public RedeemBinding binding;
    /**
     * Holds the voucher between the member-authorisation branch of applyPromotion and
     * onMessageReceived; onCreate also restores it from saved state.
     */
    public Receipt selectedVoucher;
    /**
     * Registered in a field initializer, because registerForActivityResult has to be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new NavigationEvent(this, 21));
    /**
     * A plain copy of the current Realm results, rebuilt by each loadVouchers call.
     */
    public final ArrayList<Receipt> voucherItems = new ArrayList<>();
    public RecyclerAdapter voucherAdapter;
    /**
     * Live Realm results, assigned by loadVouchers; onPause and onResume throw if it is still
     * unset.
     */
    public RealmResults vouchers;
    public OrderSettingsStore posSettings;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On a fresh start the bundle is null and nothing is restored; otherwise the saved int,
        // defaulting to 0, is matched against the Receipt "id" field, and the result may be null.
        selectedVoucher = bundle != null
                ? (Receipt) ViewHelpers.findFirstEqualTo(bundle.getInt("selectedVoucher", 0), ErrorDialogs.buildQuery(Receipt.class, "getDefaultInstance(...)"), "id")
                : null;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated with attachToRoot false, because the fragment manager adds the
        // returned view itself.
        View root = layoutInflater.inflate(R.layout.fragment_redeem, viewGroup, false);
        // i always holds the ID of the view being checked, so the exception at the end names the
        // first one that was not found.
        int i = 2131361969;
        ImageView closeImage = (ImageView) ViewFinder.findRequiredView(root, 2131361969);
        if (closeImage != null) {
            i = 2131362898;
            TextView pregeneratedErrorTextView = (TextView) ViewFinder.findRequiredView(root, 2131362898);
            if (pregeneratedErrorTextView != null) {
                i = 2131362899;
                ProgressBar pregeneratedProgressBar = (ProgressBar) ViewFinder.findRequiredView(root, 2131362899);
                if (pregeneratedProgressBar != null) {
                    i = 2131362900;
                    EditText codeInput = (EditText) ViewFinder.findRequiredView(root, 2131362900);
                    if (codeInput != null) {
                        i = 2131362901;
                        ConstraintLayout pregeneratedVoucherLayout = (ConstraintLayout) ViewFinder.findRequiredView(root, 2131362901);
                        if (pregeneratedVoucherLayout != null) {
                            i = 2131362990;
                            RecyclerView voucherList = (RecyclerView) ViewFinder.findRequiredView(root, 2131362990);
                            if (voucherList != null) {
                                i = 2131362996;
                                Button redeemButton = (Button) ViewFinder.findRequiredView(root, 2131362996);
                                if (redeemButton != null) {
                                    i = 2131363092;
                                    // This view is only checked for presence; it is not stored in
                                    // the binding.
                                    if (ViewFinder.findRequiredView(root, 2131363092) != null) {
                                        i = 2131363412;
                                        TextView expiryText = (TextView) ViewFinder.findRequiredView(root, 2131363412);
                                        if (expiryText != null) {
                                            i = 2131363443;
                                            TextView titleText = (TextView) ViewFinder.findRequiredView(root, 2131363443);
                                            if (titleText != null) {
                                                // The cast requires the layout's root to be a
                                                // LinearLayout, or a ClassCastException follows.
                                                LinearLayout root2 = (LinearLayout) root;
                                                this.binding = new RedeemBinding(root2, closeImage, pregeneratedErrorTextView, pregeneratedProgressBar, codeInput, pregeneratedVoucherLayout, voucherList, redeemButton, expiryText, titleText);
                                                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                                                return root2;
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
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes the listener added in onResume, so Realm changes are not delivered while the
        // fragment is paused.
        RealmResults realmResults = this.vouchers;
        if (realmResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vouchers");
            throw null;
        }
        realmResults.removeAllChangeListeners();
    }

    /**
     * Queries Realm for vouchers, copies them into voucherItems and then into the adapter's list,
     * and refreshes the whole list. voucherAdapter is created in onViewCreated, which runs before
     * onResume calls this method.
     */
    public final void loadVouchers() {
        RealmResults results;
        if (this.requirePaymentVoucher) {
            // Only vouchers with a value greater than zero
            RealmQuery query = Receipt.allVouchers().where();
            query.greaterThan("value", 0.0);
            results = query.findAll();
        } else {
            results = Receipt.allVouchers();
        }
        this.vouchers = results;
        ArrayList<Receipt> items = this.voucherItems;
        // Cleared first so that repeated reloads do not stack duplicate rows.
        items.clear();
        RealmResults realmResults = this.vouchers;
        if (realmResults == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vouchers");
            throw null;
        }
        // The adapter gets a copy of the results, so later Realm changes reach the screen only
        // when this method runs again.
        io.realm.internal.OsResults.Iterator iterator = new io.realm.RealmCollectionIterator(realmResults);
        while (iterator.hasNext()) {
            items.add((Receipt) iterator.next());
        }
        RecyclerAdapter recyclerAdapter = this.voucherAdapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voucherAdapter");
            throw null;
        }
        // The adapter's list is emptied and refilled in place, which requires it to be an
        // ArrayList.
        ArrayList adapterItems = (ArrayList) recyclerAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume creates a new results object, so the change listener is attached after
        // loading, to the results now in the vouchers field.
        loadVouchers();
        RealmResults realmResults = this.vouchers;
        if (realmResults != null) {
            realmResults.addChangeListener(new RealmCallbackRouter(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vouchers");
            throw null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Receipt receipt = this.selectedVoucher;
        if (receipt != null) {
            // Nothing is saved when no voucher is pending, so a restore then leaves
            // selectedVoucher null.
            bundle.putInt("selectedVoucher", receipt.getTotal());
        }
    }

    @Override
    public final void onConnectionError(ANError anError) {
        ErrorHandler.handleConnectionError(anError);
    }

    @Override
    public final void onDone() {
        // Dismisses the loading dialog that redeemVoucher showed, then finishes the host activity
        // with RESULT_OK.
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
            Activity hostActivity = requireActivity();
            hostActivity.setResult(Activity.RESULT_OK);
            hostActivity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }

    @Override
    public final void onFailure(ANError anError) {
        ErrorHandler.handleFailure(anError);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onLoadError(ANError anError) {
        // Only the null check runs; the UI is left as it is.
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onOrderLoaded(Order order) {
        ErrorHandler.handleOrderLoaded(order);
    }

    @Override
    public final void onParseError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
            // The loading dialog is dismissed before the error dialog opens, so it does not stay
            // over the error.
            ErrorDialogs.showError(requireContext(), anError);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public final void onRequestError(ANError anError) {
        ErrorHandler.handleRequestError(anError);
    }

    @Override
    public final void onCodeLoaded(String code) {
    }

    @Override
    public final void onCodeValidated(String code) {
    }

    /**
     * Passes the boxed response and the order to Promotion.applyWithDefaults and shows a toast.
     * For WEB orders it then sends the order through orderPresenter and leaves the loading dialog
     * up; for other orders it dismisses the dialog and finishes with RESULT_OK.
     */
    @Override
    public final void onRewardUpdated(int response, Promotion promotion) {
        Context context = requireContext();
        Integer valueOf = response;
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        Promotion.applyWithDefaults(promotion, context, valueOf, order, 8);
        Toast.makeText(requireContext(), "Successfully redeemed", Toast.LENGTH_SHORT).show();
        Order order2 = this.order;
        if (order2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
        }
        if (order2.getOrderSource() == OrderChannel.WEB) {
            OrderHandler orderHandler = this.orderPresenter;
            if (orderHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            Order order3 = this.order;
            if (order3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            // The activity stays open on this path; onDone is the method here that dismisses the
            // dialog and finishes.
            orderHandler.updateOrder(order3);
        } else {
            LoadingDialog2 loadingDialog = this.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.dismissIfShowing();
            Activity hostActivity = requireActivity();
            hostActivity.setResult(Activity.RESULT_OK);
            hostActivity.finish();
        }
    }

    @Override
    public final void onRedeemed(int response, Promotion promotion) {
    }

    @Override
    public final void onOrdersFetched() {
    }

    @Override
    public final void onServerError(ANError anError) {
        ErrorHandler.handleServerError(anError);
    }

    /**
     * Shows why a typed code failed: the spinner and card are hidden and the error text is shown.
     * The message is error_message from the error body, else detail, else "Invalid Code". Example:
     * a body of {"detail":"Expired"} shows "Expired"; if parseJsonOrNull returns null, "Invalid
     * Code" is shown.
     */
    @Override
    public final void onValidationError(ANError anError) {
        String string;
        Intrinsics.checkNotNullParameter(anError, "anError");
        RedeemBinding redeemBinding = this.binding;
        String str = null;
        if (redeemBinding != null) {
            ProgressBar progressBar = (ProgressBar) redeemBinding.pregeneratedProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pregeneratedProgressBar");
            progressBar.setVisibility(View.GONE);
            RedeemBinding redeemBinding2 = this.binding;
            if (redeemBinding2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) redeemBinding2.pregeneratedVoucherLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "pregeneratedVoucherLayout");
                constraintLayout.setVisibility(View.GONE);
                RedeemBinding redeemBinding3 = this.binding;
                if (redeemBinding3 != null) {
                    TextView textView = (TextView) redeemBinding3.pregeneratedErrorTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "pregeneratedErrorTextView");
                    textView.setVisibility(View.VISIBLE);
                    RedeemBinding redeemBinding4 = this.binding;
                    if (redeemBinding4 != null) {
                        TextView textView2 = (TextView) redeemBinding4.pregeneratedErrorTextView;
                        String errorBody = anError.getErrorBody();
                        // A null error body makes this check throw a NullPointerException before
                        // any text is set.
                        Intrinsics.checkNotNullExpressionValue(errorBody, "getErrorBody(...)");
                        JSONObject jSONObject = AppUtils2.parseJsonOrNull(errorBody);
                        if (jSONObject == null || (string = AppUtils2.getStringOrNull(jSONObject, "error_message")) == null) {
                            if (jSONObject != null) {
                                str = AppUtils2.getStringOrNull(jSONObject, "detail");
                            }
                            string = str == null ? "Invalid Code" : str;
                        }
                        textView2.setText(string);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onError(ANError anError) {
        ErrorHandler.handleError(anError);
    }

    @Override
    public final void onErrorWithCode(ANError anError, int i) {
        // Only the null check runs; the int code is ignored.
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onRedemptionError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
            ErrorDialogs.showError(requireContext(), anError);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onTimeout(ANError anError) {
        ErrorHandler.handleTimeout(anError);
    }

    @Override
    public final void onMessageReceived(String requestId) {
        // Receives the request id and uses it to redeem selectedVoucher. If that voucher is null,
        // a "Please try again" dialog appears instead.
        Receipt receipt = this.selectedVoucher;
        if (receipt == null) {
            Context requireHostContext = requireContext();
            ServiceFactory listener = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(requireHostContext, R.style.AlertDialogTheme);
            builder.setMessage("Please try again");
            ViewHelpers.showConfirmDialog(listener, builder, "OK");
        } else {
            redeemVoucher(receipt, requestId);
        }
    }

    /**
     * Sends the redemption. The loading dialog shown here is dismissed in onDone, onParseError,
     * onRedemptionError or onRewardUpdated.
     */
    public final void redeemVoucher(Receipt voucher, String requestID) {
        // Needs loadingDialog, redemptionPresenter and order from onViewCreated. The body sends
        // the member's notes as user, the store code, the voucher reference and the request id;
        // the direct path in applyPromotion passes an empty request id.
        try {
            LoadingDialog2 loadingDialog = this.loadingDialog;
            if (loadingDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
            loadingDialog.show();
            ActionDispatcher actionDispatcher = this.redemptionPresenter;
            if (actionDispatcher != null) {
                Order order = this.order;
                if (order != null) {
                    Intrinsics.checkNotNullParameter(voucher, "voucher");
                    Intrinsics.checkNotNullParameter(requestID, "requestID");
                    JSONObject jSONObject = new JSONObject();
                    CacheEntry buildMember = CacheEntry.forOrder(order);
                    // CacheEntry.forOrder must return non-null for this order, or a
                    // NullPointerException is thrown before any request is sent.
                    Intrinsics.checkNotNull(buildMember);
                    jSONObject.put("user", buildMember.notes);
                    Context context = (Context) actionDispatcher.context;
                    jSONObject.put("store", ExceptionFactory.getPreferenceString(context, "preferences", 0, "storeCode", ""));
                    jSONObject.put("voucher", voucher.getReference());
                    jSONObject.put("request_id", requestID);
                    OkHttpClient client = HttpClientBase.client;
                    // Unlike code validation, this goes through postStampsV2. The response is
                    // handed to an OrderHandler built with the voucher, presenter and order.
                    AppUtils2.postStampsV2(context, "redemptions/redeem-voucher", jSONObject).getAsJSONObject(new OrderHandler(voucher, actionDispatcher, order, 13));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("redemptionPresenter");
            throw null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onOrderLoaded(Receipt voucher) {
        // Fills the pregenerated-voucher card after a code is validated: the spinner and error
        // text are hidden, the card is shown, and its title, expiry and redeem button are set from
        // the voucher.
        RedeemBinding redeemBinding = this.binding;
        if (redeemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) redeemBinding.pregeneratedProgressBar).setVisibility(View.GONE);
        RedeemBinding redeemBinding2 = this.binding;
        if (redeemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) redeemBinding2.pregeneratedVoucherLayout).setVisibility(View.VISIBLE);
        RedeemBinding redeemBinding3 = this.binding;
        if (redeemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) redeemBinding3.pregeneratedErrorTextView).setVisibility(View.GONE);
        RedeemBinding redeemBinding4 = this.binding;
        if (redeemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String name = voucher.cashier;
        if (name == null) {
            name = "";
        }
        // A null or empty cashier value shows "Pregenerated Voucher" as the title.
        String title = name.length() == 0 ? "Pregenerated Voucher" : name;
        ((TextView) redeemBinding4.titleText).setText(title);
        RedeemBinding redeemBinding5 = this.binding;
        if (redeemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Date expiryDate = voucher.issuedAt;
        String formattedDate;
        if (expiryDate == null) {
            formattedDate = null;
        } else {
            // Locale.US keeps month abbreviations in English whatever the device language; a null
            // issuedAt shows "Exp ?".
            formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(expiryDate);
        }
        String expiry = "Exp ".concat(formattedDate == null ? "?" : formattedDate);
        ((TextView) redeemBinding5.expiryText).setText(expiry);
        RedeemBinding redeemBinding6 = this.binding;
        if (redeemBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The new listener replaces any earlier one, so only the most recently validated voucher
        // is bound to the button.
        ActionClickListener redeemListener = new ActionClickListener(13, this, voucher);
        ((Button) redeemBinding6.redeemButton).setOnClickListener(redeemListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Presenters, the loading dialog and settings are created before any listener is attached,
        // because the callbacks wired below read them.
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireContext();
        this.redemptionPresenter = new ActionDispatcher(context, this);
        Context context1 = requireContext();
        this.orderPresenter = new OrderHandler(context1, this);
        Context context2 = requireContext();
        this.loadingDialog = new LoadingDialog2(context2);
        Context context3 = requireContext();
        this.posSettings = new OrderSettingsStore(context3);
        List list = Order.activeStatuses;
        String string = requireArguments().getString("orderNumber");
        Intrinsics.checkNotNull(string);
        // Throws if the arguments lack "orderNumber" or if no stored order has that number.
        Order order = OrderUtils.findOrderByNumber(string);
        Intrinsics.checkNotNull(order);
        this.order = order;
        // A missing flag counts as false, so all vouchers are listed.
        this.requirePaymentVoucher = requireArguments().getBoolean("requirePaymentVoucher", false);
        Context context4 = requireContext();
        ArrayList items = new ArrayList<>();
        RedeemCallback voucherCallback = new RedeemCallback(this, 0);
        // The adapter starts empty and is filled by loadVouchers when onResume runs.
        RecyclerAdapter recyclerAdapter = this.voucherAdapter = new RecyclerAdapter(context4, items, voucherCallback);
        RedeemBinding redeemBinding = this.binding;
        if (redeemBinding != null) {
            ((RecyclerView) redeemBinding.voucherList).setAdapter(recyclerAdapter);
            RedeemBinding redeemBinding2 = this.binding;
            if (redeemBinding2 != null) {
                requireContext();
                LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
                ((RecyclerView) redeemBinding2.voucherList).setLayoutManager(manager);
                RedeemBinding redeemBinding3 = this.binding;
                if (redeemBinding3 != null) {
                    ((RecyclerView) redeemBinding3.voucherList).setFocusable(false);
                    RedeemBinding redeemBinding4 = this.binding;
                    if (redeemBinding4 != null) {
                        TextView codeInput = (EditText) redeemBinding4.codeInput;
                        LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
                        RedeemCallback searchCallback = new RedeemCallback(this, 1);
                        Ref.ObjectRef jobHolder = new Ref.ObjectRef();
                        // The watcher receives the lifecycle scope, a fresh Ref holder and
                        // searchCallback, the RedeemCallback branch that takes the typed code.
                        codeInput.addTextChangedListener(new SearchTextWatcher(jobHolder, scope, searchCallback));
                        RedeemBinding redeemBinding5 = this.binding;
                        if (redeemBinding5 != null) {
                            app.listener.ActionClickListener closeListener = new app.listener.ActionClickListener(this, 8);
                            ((ImageView) redeemBinding5.closeImage).setOnClickListener(closeListener);
                            RedeemBinding redeemBinding6 = this.binding;
                            if (redeemBinding6 != null) {
                                EditText editText = (EditText) redeemBinding6.codeInput;
                                editText.requestFocus();
                                editText.setText("");
                                // Leaves the spinner, card and error text hidden until a code is
                                // entered.
                                hidePregeneratedViews();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hides the spinner, card and error text. onViewCreated uses it to set the starting state, and
     * RedeemCallback uses it for codes of three characters or fewer.
     */
    public final void hidePregeneratedViews() {
        RedeemBinding redeemBinding = this.binding;
        if (redeemBinding != null) {
            ProgressBar progressBar = (ProgressBar) redeemBinding.pregeneratedProgressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pregeneratedProgressBar");
            progressBar.setVisibility(View.GONE);
            RedeemBinding redeemBinding2 = this.binding;
            if (redeemBinding2 != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) redeemBinding2.pregeneratedVoucherLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "pregeneratedVoucherLayout");
                constraintLayout.setVisibility(View.GONE);
                RedeemBinding redeemBinding3 = this.binding;
                if (redeemBinding3 != null) {
                    TextView textView = (TextView) redeemBinding3.pregeneratedErrorTextView;
                    Intrinsics.checkNotNullExpressionValue(textView, "pregeneratedErrorTextView");
                    textView.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Finds the promotion whose id equals the voucher's getTaxes() value and validates it against
     * the order. An InvalidPromo, whether from a missing promotion or from validateAndApply, ends
     * in a message dialog. Otherwise it checks the payment-voucher rule and the configured
     * authorisation type, then redeems the voucher.
     */
    public final void applyPromotion(Receipt voucher) {
        Realm realm = null;
        try {
            int promotionId = voucher.getTaxes();
            realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
            RealmQuery query = realm.where(Promotion.class);
            query.equalTo("id", promotionId);
            Promotion promotion = (Promotion) query.findFirst();
            if (promotion == null) {
                throw new InvalidPromo("No promotion found", 0);
            }
            Order order = this.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }
            promotion.validateAndApply(order);
        } catch (InvalidPromo e) {
            Context requireHostContext = requireContext();
            String message = e.getMessage();
            // An InvalidPromo without a message shows "Unknown error".
            if (message == null) {
                message = "Unknown error";
            }
            ServiceFactory listener = new ServiceFactory(6);
            AlertDialog.Builder builder = new AlertDialog.Builder(requireHostContext, R.style.AlertDialogTheme);
            builder.setMessage(message);
            ViewHelpers.showConfirmDialog(listener, builder, "OK");
            return;
        } finally {
            // Runs on every path, including the early return in the catch block, so the Realm
            // instance opened above is closed each time.
            if (realm != null) {
                realm.close();
            }
        }
        // This check comes after validateAndApply, so the order has already been passed to the
        // promotion when this dialog appears. Example: a ratio of null counts as 0.0 and is
        // refused; a ratio of 0.5 continues.
        if (this.requirePaymentVoucher) {
            Double ratio = voucher.getRatio();
            if ((ratio != null ? ratio.doubleValue() : 0.0d) <= 0.0d) {
                Context requireHostContext2 = requireContext();
                ServiceFactory listener2 = new ServiceFactory(6);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(requireHostContext2, R.style.AlertDialogTheme);
                builder2.setMessage("Please select voucher payment to redeem");
                ViewHelpers.showConfirmDialog(listener2, builder2, "OK");
                return;
            }
        }
        OrderSettingsStore orderSettingsStore = this.posSettings;
        if (orderSettingsStore != null) {
            // A missing setting reads as 0.
            int authTypeCode = orderSettingsStore.preferences.prefs.getInt("voucherRedemptionAuthType", 0);
            VoucherAuthType found = null;
            // The first entry whose code equals the stored int wins.
            Iterator it = VoucherAuthType.entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((VoucherAuthType) next).code == authTypeCode) {
                    found = (VoucherAuthType) next;
                    break;
                }
            }
            // Unknown codes fall back to NONE: ordinal 0 redeems at once, ordinal 1 asks the member first.
            int ordinal = (found == null ? VoucherAuthType.NONE : found).ordinal();
            if (ordinal == 0) {
                redeemVoucher(voucher, "");
                return;
            } else if (ordinal == 1) {
                // Stored so that onMessageReceived can redeem this voucher with the request id it
                // receives.
                this.selectedVoucher = voucher;
                Order order2 = this.order;
                if (order2 != null) {
                    CacheEntry buildMember = CacheEntry.forOrder(order2);
                    Intrinsics.checkNotNull(buildMember);
                    MemberDialog memberDialog = new MemberDialog();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("member", buildMember);
                    memberDialog.setArguments(bundle);
                    // Redemption stops here until onMessageReceived is called.
                    memberDialog.show(getParentFragmentManager(), memberDialog.getTag());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            } else {
                // Thrown only for an ordinal above 1.
                throw new NoWhenBranchMatchedException();
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("posSettings");
        throw null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
