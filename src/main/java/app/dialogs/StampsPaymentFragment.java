/*
 * Runs a dialog that pays some or all of an order's outstanding amount from a customer's stamps
 * balance. onCreateView binds the views, finds the order named by the "order-number" argument and
 * creates the member and payment presenters. onResume requests the customer's member record, and
 * showMemberData shows the balance and pre-fills the amount. payWithStamps posts the order, amount
 * and phone to the pay-with-stamps-balance endpoint and shows a loading dialog. onPaymentSuccess
 * closes both dialogs and asks the host activity to retry. The order, presenters, loading dialog
 * and binding are all set in onCreateView, so the other methods depend on it having run first.
 */
package app.dialogs;

import androidx.fragment.app.DialogFragment;
import app.databinding.ActivityManualDiscountBinding;
import app.listener.MemberDetailView;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.HttpClientHolder;
import kotlin.LazyKt;
import app.ui.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.payment.PaymentRetryListener;
import app.model.CacheEntry;
import app.model.Order;
import app.model.PaymentStatus;
import app.order.OrderUtils;
import app.payment.PaymentEventListener;
import app.handlers.MemberPresenter;
import app.handlers.MultiTypeHandler;
import handlers.OrderHandler;
import kotlin.text.StringsKt;
import app.database.ViewHelpers;
import tormevel.id.android.R;
import unnamed.AnalyticsLogger;
import views.ViewFinder;
import app.ui.adapters.FilterTextWatcher;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.error.ANError;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public final class StampsPaymentFragment extends DialogFragment implements MemberDetailView, PaymentEventListener, MessageCallback {
    /**
     * Computed through CallbackAction with code 0 the first time the Lazy is read.
     */
    public final Lazy orderLazy = LazyKt.lazy(new CallbackAction(this, 0));
    public ActivityManualDiscountBinding binding;
    public MemberPresenter memberPresenter;
    public Order order;
    public OrderHandler paymentPresenter;
    public LoadingDialog2 loadingDialog;
    /**
     * The stamps balance from the latest showMemberData call. It stays null until a member record
     * arrives.
     */
    public Double balance;

    @Override
    public final void showLoading() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int i = R.layout.dialog_stamps_payment;
        // Unlike OrderComparisonFragment, this uses the supplied inflater and container, without
        // attaching to the container.
        View viewInflate = inflater.inflate(i, container, false);
        // i tracks the ID being looked up, so a failed lookup reports that view's name in the
        // exception at the end.
        i = 2131361925;
        TextView order = (TextView) ViewFinder.findChildViewById(viewInflate, 2131361925);
        if (order != null) {
            i = 2131362031;
            if (((LinearLayout) ViewFinder.findChildViewById(viewInflate, 2131362031)) != null) {
                i = 2131362032;
                EditText discount = (EditText) ViewFinder.findChildViewById(viewInflate, 2131362032);
                if (discount != null) {
                    i = 2131362081;
                    if (((ImageView) ViewFinder.findChildViewById(viewInflate, 2131362081)) != null) {
                        i = 2131362082;
                        LinearLayout balanceLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, 2131362082);
                        if (balanceLayout != null) {
                            i = 2131362098;
                            if (((LinearLayout) ViewFinder.findChildViewById(viewInflate, 2131362098)) != null) {
                                i = 2131362216;
                                if (((TextView) ViewFinder.findChildViewById(viewInflate, 2131362216)) != null) {
                                    i = 2131362623;
                                    ProgressBar loading = (ProgressBar) ViewFinder.findChildViewById(viewInflate, 2131362623);
                                    if (loading != null) {
                                        i = 2131362624;
                                        TextView balanceText = (TextView) ViewFinder.findChildViewById(viewInflate, 2131362624);
                                        if (balanceText != null) {
                                            i = 2131362645;
                                            TextView total = (TextView) ViewFinder.findChildViewById(viewInflate, 2131362645);
                                            if (total != null) {
                                                i = 2131362894;
                                                if (((TextView) ViewFinder.findChildViewById(viewInflate, 2131362894)) != null) {
                                                    i = 2131363239;
                                                    RelativeLayout payLayout = (RelativeLayout) ViewFinder.findChildViewById(viewInflate, 2131363239);
                                                    if (payLayout != null) {
                                                        // The binding wraps the root and the stored views.
                                                        // The rest of the class reaches them through fields
                                                        // such as orderView, outstandingView, amountInput,
                                                        // balanceLayout, loadingBar, balanceView and
                                                        // payLayout.
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding = new ActivityManualDiscountBinding((ConstraintLayout) viewInflate, order, discount, balanceLayout, loading, balanceText, total, payLayout, 10);
                                                        this.binding = activitymanualdiscountbinding;
                                                        // Sets the dialog window's background to transparent
                                                        // before the content is filled.
                                                        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
                                                        List userRoles = Order.activeStatuses;
                                                        // requireArguments throws IllegalStateException when
                                                        // no Bundle was set, so the fragment must be created
                                                        // with arguments that hold "order-number".
                                                        Bundle bArgs = requireArguments();
                                                        String string = bArgs.getString("order-number");
                                                        Intrinsics.checkNotNull(string);
                                                        // A missing argument, or a number that matches no
                                                        // order, fails one of the checkNotNull calls with a
                                                        // NullPointerException, and the dialog never opens.
                                                        Order order2 = OrderUtils.findOrderByNumber(string);
                                                        Intrinsics.checkNotNull(order2);
                                                        this.order = order2;
                                                        // The member presenter, the payment presenter and
                                                        // the loading dialog are created once per view. Both
                                                        // presenters receive this fragment, which implements
                                                        // the listener interfaces declared on the class.
                                                        this.memberPresenter = new MemberPresenter(2, requireContext(), this);
                                                        this.paymentPresenter = new OrderHandler(requireContext(), this);
                                                        this.loadingDialog = new LoadingDialog2(requireContext());
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding2 = this.binding;
                                                        if (activitymanualdiscountbinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        String displayName = getOrder().getDisplayName();
                                                        ((TextView) activitymanualdiscountbinding2.orderView).setText(displayName);
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding3 = this.binding;
                                                        if (activitymanualdiscountbinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Double d = getOrder().getOutstandingAmount();
                                                        // Example: an outstanding amount of 1234.567 shows
                                                        // as "1,234.57" and 1500.0 as "1,500". Locale.US
                                                        // fixes the comma grouping and the dot decimal
                                                        // whatever the device locale is.
                                                        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
                                                        String message = decimalFormat.format(d);
                                                        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                                                        ((TextView) activitymanualdiscountbinding3.outstandingView).setText(message);
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding4 = this.binding;
                                                        if (activitymanualdiscountbinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((EditText) activitymanualdiscountbinding4.amountInput).addTextChangedListener(new FilterTextWatcher((EditText) activitymanualdiscountbinding4.amountInput, 8));
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding5 = this.binding;
                                                        if (activitymanualdiscountbinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout) activitymanualdiscountbinding5.balanceLayout).setOnClickListener(new PayClickListener(this, 0));
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding6 = this.binding;
                                                        if (activitymanualdiscountbinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RelativeLayout) activitymanualdiscountbinding6.payLayout).setOnClickListener(new PayClickListener(this, 1));
                                                        ActivityManualDiscountBinding activitymanualdiscountbinding7 = this.binding;
                                                        if (activitymanualdiscountbinding7 != null) {
                                                            ConstraintLayout root = (ConstraintLayout) activitymanualdiscountbinding7.root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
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
        }
        // Reached only after a failed lookup. The saved ID is turned into its resource name for
        // the message.
        String missingId = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the member record is fetched again each time the dialog
        // returns to the foreground.
        MemberPresenter memberPresenter = this.memberPresenter;
        if (memberPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberPresenter");
            throw null;
        }
        String customerPhone = getOrder().getCustomerPhone();
        // A null customer phone is sent as an empty string rather than null.
        if (customerPhone == null) {
            customerPhone = "";
        }
        memberPresenter.fetchMember(customerPhone, null);
        ActivityManualDiscountBinding activitymanualdiscountbinding = this.binding;
        if (activitymanualdiscountbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the progress bar and hides the balance text. showMemberData reverses both once the
        // member data arrives.
        AppUtils2.show((ProgressBar) activitymanualdiscountbinding.loadingBar);
        ActivityManualDiscountBinding activitymanualdiscountbinding2 = this.binding;
        if (activitymanualdiscountbinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.hide((TextView) activitymanualdiscountbinding2.balanceView);
    }

    @Override
    public final void onPaymentError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void showLoadError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        // Dismisses the loading dialog first, then shows the error with CallbackAction code 2 as
        // its follow-up action.
        if (loadingDialog2 != null) {
            loadingDialog2.dismissIfShowing();
            ErrorDialogs.show(requireContext(), anError, new CallbackAction(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void showMemberData(ArrayList arrayList, CacheEntry cacheEntry, ArrayList arrayList2) {
        // The cache entry's weight is taken as the stamps balance. A null cacheEntry throws
        // NullPointerException here.
        this.balance = cacheEntry.weight;
        ActivityManualDiscountBinding activitymanualdiscountbinding = this.binding;
        if (activitymanualdiscountbinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Double d = this.balance;
        DecimalFormat decimalFormat = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US));
        String message = decimalFormat.format(d);
        Intrinsics.checkNotNullExpressionValue(message, "format(...)");
        ((TextView) activitymanualdiscountbinding.balanceView).setText(message);
        ActivityManualDiscountBinding activitymanualdiscountbinding2 = this.binding;
        if (activitymanualdiscountbinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Double d2 = this.balance;
        // Pre-fills the amount with the smaller of the balance and the outstanding amount, and
        // treats a null balance as 0. Example: a balance of 50.0 and 32.5 outstanding gives
        // "32.5". A balance of 20.0 and 32.5 outstanding gives "20.0". String.valueOf adds no
        // grouping commas.
        String string = String.valueOf(Math.min(d2 != null ? d2.doubleValue() : 0.0d, getOrder().getOutstandingAmount()));
        EditText editText = (EditText) activitymanualdiscountbinding2.amountInput;
        editText.setText(string);
        ActivityManualDiscountBinding activitymanualdiscountbinding3 = this.binding;
        if (activitymanualdiscountbinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.show((TextView) activitymanualdiscountbinding3.balanceView);
        ActivityManualDiscountBinding activitymanualdiscountbinding4 = this.binding;
        if (activitymanualdiscountbinding4 != null) {
            AppUtils2.hide((ProgressBar) activitymanualdiscountbinding4.loadingBar);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void showRewardsError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void onPaymentCreated(String str, String str2) {
    }

    @Override
    public final void onPaymentSuccess() {
        // Dismisses the loading dialog and this dialog, then calls onRetry on the host activity.
        // That activity must implement PaymentRetryListener, or the cast throws
        // ClassCastException.
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog2.dismissIfShowing();
        dismiss();
        PaymentRetryListener paymentRetryListener = (PaymentRetryListener) requireActivity();
        paymentRetryListener.onRetry();
    }

    @Override
    public final void onPaymentStatus(PaymentStatus paymentStatus, long j) {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void onMessageReceived(String str) {
        // Any received message starts the payment, and its text is ignored.
        payWithStamps();
    }

    @Override
    public final void showVoucherError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // Unlike showLoadError, this leaves loadingDialog as it is and passes CallbackAction code
        // 1.
        ErrorDialogs.show(requireContext(), anError, new CallbackAction(this, 1));
    }

    public final double getAmount() {
        ActivityManualDiscountBinding activitymanualdiscountbinding = this.binding;
        if (activitymanualdiscountbinding != null) {
            // Strips grouping commas before parsing, so "1,250.5" becomes 1250.5. Empty or
            // non-numeric text makes parseDouble throw NumberFormatException.
            return Double.parseDouble(StringsKt.replace(((EditText) activitymanualdiscountbinding.amountInput).getText().toString(), ",", "", false));
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Order getOrder() {
        // Valid only after onCreateView has found the order. Earlier calls throw
        // UninitializedPropertyAccessException.
        Order order = this.order;
        if (order != null) {
            return order;
        }
        Intrinsics.throwUninitializedPropertyAccessException("order");
        throw null;
    }

    @Override
    public final void showMemberError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    public final void payWithStamps() {
        try {
            OrderHandler orderHandler = this.paymentPresenter;
            if (orderHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentPresenter");
                throw null;
            }
            Order order = getOrder();
            double d = getAmount();
            // Adds the amount to pay and the customer's phone to the JSON from buildOrderJson. put
            // throws JSONException for a NaN or infinite amount, and that exception is rethrown
            // unchecked below.
            JSONObject jSONObjectBuildOrderJson = orderHandler.buildOrderJson(order);
            jSONObjectBuildOrderJson.put("value", d);
            jSONObjectBuildOrderJson.put("mobile_number", order.getCustomerPhone());
            String str = "Attempting to pay for order " + order.requireOrderNumber() + " with an amount of " + d + " with stamps balance";
            ((AnalyticsLogger) orderHandler.tertiary).log(str);
            OkHttpClient okHttpClient = HttpClientHolder.client;
            Context context = (Context) orderHandler.primary;
            // The request runs asynchronously. Its JSON response goes to MultiTypeHandler with
            // code 5, which holds both the order and the handler.
            AppUtils2.postOrderingJson(context, "payments/pay-with-stamps-balance", jSONObjectBuildOrderJson).getAsJSONObject(new MultiTypeHandler(5, order, orderHandler));
            ActivityManualDiscountBinding activitymanualdiscountbinding = this.binding;
            if (activitymanualdiscountbinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Once the request is queued, the pay control is hidden and the loading dialog shown,
            // so the control cannot be tapped again while the payment is pending. onPaymentSuccess
            // and showLoadError both dismiss the loading dialog.
            AppUtils2.hide((RelativeLayout) activitymanualdiscountbinding.payLayout);
            LoadingDialog2 loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } catch (JSONException e) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the JSONException itself reaches the caller.
            throw sneakyThrow(e);
        }
    }

    public final void showInfoDialog(String message) {
        // The message dialog from DialogFactory is shown on the child fragment manager, so it
        // belongs to this dialog.
        MessageDialogFragment messageDialogFragment = DialogFactory.create(message, null, 29);
        messageDialogFragment.show(getChildFragmentManager(), messageDialogFragment.getTag());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is.
        throw (T) thrown;
    }
}
