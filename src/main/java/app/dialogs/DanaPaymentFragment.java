/*
 * Bottom sheet that takes a QR payment for the order in the static currentOrder. onCreateView
 * checks and binds the layout's views. onActivityCreated creates the OrderHandler and loading
 * dialog, shows the outstanding amount, pre-fills the editable amount and wires cancel and pay to
 * DanaPayClickListener. The OrderHandler reports back through the PaymentEventListener methods.
 * onPaymentCreated shows the QR code, sets a deadline and asks for the status. onPaymentStatus
 * with a status runs a countdown of about one tick a second while the status has ordinal 0,
 * records a PAID payment on ordinal 1 and shows a PaymentResultDialogFragment for each end state.
 */
package app.dialogs;

import app.report2.ErrorDialogs;
import handlers.OrderHandler;
import app.model.Order;
import app.model.PaymentStatus;
import app.payment.PaymentEventListener;
import app.report.MultiTaskRunnable;
import app.report.TaggedAction;
import app.report2.AppUtils;
import app.report2.AppUtils2;
import app.report2.PaymentMethod;
import app.ui.adapters.FilterTextWatcher;
import app.ui.binding.GoPayBinding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.error.ANError;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.fragment.app.FragmentManager;
import tormevel.id.android.R;

public final class DanaPaymentFragment extends BottomSheetDialogFragment implements PaymentEventListener {
    /**
     * Static, so every instance shares it; it must be set before the fragment is shown, since
     * onActivityCreated, the pay click and the status handling all require it to be non-null.
     */
    public static Order currentOrder;
    /**
     * Outstanding amount of currentOrder at creation; it pre-fills the editable amount.
     */
    public double amount;
    public GoPayBinding binding;
    /**
     * Wall-clock time in milliseconds after which status checks stop; it is 0 until
     * onPaymentCreated sets it.
     */
    public long deadline;
    public LoadingDialog2 loadingDialog;
    public OrderHandler presenter;
    /**
     * Id from onPaymentCreated, used for every status check and for the recorded payment; empty
     * until then.
     */
    public String paymentId = "";
    /**
     * Amount parsed from the edit text on pay; this value, not amount, is what gets sent and
     * recorded.
     */
    public int payAmount;
    private Context appContext;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_dana_payment, container, false);
        // i2 tracks the id being checked so the exception below names the first missing view.
        // Several views are only checked for presence and are not kept.
        int i2 = 2131361803;
        LinearLayout actionsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361803);
        if (actionsLinearLayout != null) {
            i2 = 2131361926;
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131361926)) != null) {
                i2 = 2131362031;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362031)) != null) {
                    i2 = 2131362081;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362081)) != null) {
                        i2 = 2131362082;
                        LinearLayout cancelLinearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362082);
                        if (cancelLinearLayout != null) {
                            i2 = 2131362098;
                            if (((RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362098)) != null) {
                                i2 = 2131362155;
                                EditText payAmountTextEditText = (EditText) ViewBindings.findChildViewById(inflate, 2131362155);
                                if (payAmountTextEditText != null) {
                                    i2 = 2131362216;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131362216)) != null) {
                                        i2 = 2131362335;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362335)) != null) {
                                            i2 = 2131362362;
                                            TextView okTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131362362);
                                            if (okTextView != null) {
                                                i2 = 2131362415;
                                                RelativeLayout payWithGoPayRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362415);
                                                if (payWithGoPayRelativeLayout != null) {
                                                    i2 = 2131362416;
                                                    RelativeLayout paymentInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362416);
                                                    if (paymentInfoLayout != null) {
                                                        i2 = 2131362578;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362578)) != null) {
                                                            i2 = 2131362894;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362894)) != null) {
                                                                i2 = 2131362957;
                                                                ImageView qrImageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362957);
                                                                if (qrImageView != null) {
                                                                    i2 = 2131363049;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363049)) != null) {
                                                                        i2 = 2131363092;
                                                                        View lineView = ViewBindings.findChildViewById(inflate, 2131363092);
                                                                        if (lineView != null) {
                                                                            i2 = 2131363368;
                                                                            TextView timerTextView = (TextView) ViewBindings.findChildViewById(inflate, 2131363368);
                                                                            if (timerTextView != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                this.binding = new GoPayBinding(root, actionsLinearLayout, cancelLinearLayout, payAmountTextEditText, okTextView, payWithGoPayRelativeLayout, paymentInfoLayout, qrImageView, lineView, timerTextView);
                                                                                return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler is given this fragment, which implements PaymentEventListener and receives
        // its callbacks.
        this.presenter = new OrderHandler(requireContext(), this);
        this.loadingDialog = new LoadingDialog2(requireContext());
        // The application context is kept for the call to Order.createPayment in onPaymentStatus.
        this.appContext = requireContext().getApplicationContext();
        Order order = currentOrder;
        Intrinsics.checkNotNull(order);
        // The outstanding amount is stored in amount and used for both the total label and the
        // edit text.
        double outstandingAmount = this.amount = order.getOutstandingAmount();
        GoPayBinding goPayBinding5 = this.binding;
        if (goPayBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Grouped display form with Locale.US symbols: 1234567.5 gives "1,234,567.5" and 150000.0
        // gives "150,000".
        String formattedTotal = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(outstandingAmount);
        Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
        goPayBinding5.totalTextView.setText(formattedTotal);
        GoPayBinding goPayBinding6 = this.binding;
        if (goPayBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView amountEditText = goPayBinding6.amountEditText;
        // The watcher is attached before setText below, so it also sees the pre-filled value.
        amountEditText.addTextChangedListener(new FilterTextWatcher(amountEditText, 8));
        // The editable amount has no grouping and at most two fraction digits, e.g. 150000.0
        // becomes "150000". This format uses the Locale.US symbols, whatever the device locale.
        NumberFormat decimalFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));
        GoPayBinding goPayBinding7 = this.binding;
        if (goPayBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String format = decimalFormat.format(this.amount).toString();
        goPayBinding7.amountEditText.setText(format);
        GoPayBinding goPayBinding8 = this.binding;
        if (goPayBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Mode 0 runs dismiss(); mode 1 starts payment.
        goPayBinding8.cancelButton.setOnClickListener(new DanaPayClickListener(this, 0));
        GoPayBinding goPayBinding9 = this.binding;
        if (goPayBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Once pay is tapped, DanaPayClickListener sends the request and the OrderHandler answers
        // through the callbacks below.
        goPayBinding9.payButton.setOnClickListener(new DanaPayClickListener(this, 1));
    }

    /**
     * Shows the error, hides the loading dialog and enables pay again so the amount can be sent
     * again; the QR and countdown layouts are left as they are.
     */
    @Override
    public final void onPaymentError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        ErrorDialogs.showError(requireContext(), anError);
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog2.dismissIfShowing();
        GoPayBinding goPayBinding = this.binding;
        if (goPayBinding != null) {
            goPayBinding.payButton.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPaymentStatus(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        // Unlike onPaymentError, this leaves the loading dialog and the pay button as they are.
        ErrorDialogs.showError(requireContext(), anError);
    }

    /**
     * Runs once the payment exists. It shows the QR code built from responseBody and stores
     * paymentId. It then swaps the amount input for the QR and countdown layouts, locks the
     * amount, sets the deadline and asks for the first status.
     */
    @Override
    public final void onPaymentCreated(String paymentId, String responseBody) {
        LoadingDialog2 loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog2.dismissIfShowing();
        GoPayBinding goPayBinding = this.binding;
        if (goPayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Bitmap createQrBitmap = AppUtils.createQrBitmap(512, responseBody);
        ImageView imageView = goPayBinding.qrImageView;
        imageView.setImageBitmap(createQrBitmap);

        // Stored before checkPaymentStatus below and used again when the payment is recorded.
        this.paymentId = paymentId;
        goPayBinding = this.binding;
        if (goPayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.show(goPayBinding.qrLayout);
        goPayBinding = this.binding;
        if (goPayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.show(goPayBinding.countdownLayout);
        goPayBinding = this.binding;
        if (goPayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.hide(goPayBinding.amountInputLayout);
        goPayBinding = this.binding;
        if (goPayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The amount can no longer be edited once the QR code has been issued.
        goPayBinding.amountEditText.setFocusable(false);

        // 60 * 2000 ms is 120000 ms, so the countdown runs for two minutes from now.
        this.deadline = System.currentTimeMillis() + (60 * 2000L);
        OrderHandler orderHandler = this.presenter;
        if (orderHandler != null) {
            // First status check; the reply arrives in onPaymentStatus, which keeps checking while
            // the status has ordinal 0.
            orderHandler.checkPaymentStatus(this.paymentId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onPaymentSuccess() { }

    /**
     * Handles one status reply. Ordinal 0 means keep waiting: the timer is updated and the next
     * tick posted, or the retry message is shown once the deadline has passed. Ordinal 1 records
     * the payment and shows success, ordinals 2 and 3 show the timed-out and cancelled texts, and
     * any other ordinal shows the failure text. startTime shortens the delay before the next tick.
     */
    @Override
    public final void onPaymentStatus(PaymentStatus status, long startTime) {
        // Every result dialog gets this same listener, built with tag 2, the status and this
        // fragment.
        TaggedAction taggedAction = new TaggedAction(2, status, this);
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        PaymentResultDialogFragment resultDialog = new PaymentResultDialogFragment();
                        // body, paymentStatus and responseListener are static fields of
                        // PaymentResultDialogFragment, so they are set before show and each new
                        // dialog takes the latest values.
                        PaymentResultDialogFragment.body = "Failed to pay with DANA";
                        PaymentResultDialogFragment.paymentStatus = status;
                        PaymentResultDialogFragment.responseListener = taggedAction;
                        // Not cancelable, so back presses and outside touches do not close the
                        // result dialog.
                        resultDialog.setCancelable(false);
                        resultDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                        resultDialog.show(fragmentManager, resultDialog.getTag());
                    } else {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        PaymentResultDialogFragment resultDialog = new PaymentResultDialogFragment();
                        PaymentResultDialogFragment.body = "Payment with DANA cancelled";
                        PaymentResultDialogFragment.paymentStatus = status;
                        PaymentResultDialogFragment.responseListener = taggedAction;
                        resultDialog.setCancelable(false);
                        resultDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                        resultDialog.show(fragmentManager, resultDialog.getTag());
                    }
                } else {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    PaymentResultDialogFragment resultDialog = new PaymentResultDialogFragment();
                    PaymentResultDialogFragment.body = "Payment with DANA timed out";
                    PaymentResultDialogFragment.paymentStatus = status;
                    PaymentResultDialogFragment.responseListener = taggedAction;
                    resultDialog.setCancelable(false);
                    resultDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    resultDialog.show(fragmentManager, resultDialog.getTag());
                }
            } else {
                LoadingDialog2 loadingDialog2 = this.loadingDialog;
                if (loadingDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                } else {
                    // onPaymentCreated normally hid the loading dialog already; the IfShowing form
                    // allows for that.
                    loadingDialog2.dismissIfShowing();
                    Order order = currentOrder;
                    Intrinsics.checkNotNull(order);
                    // Records the payment against currentOrder with the stored paymentId, the PAID
                    // status and payAmount; this happens even if the fragment is no longer
                    // attached.
                    Order.createPayment(order, this.paymentId, PaymentMethod.DANA, PaymentStatus.PAID, this.payAmount, "", null, null, null, this.appContext, 224);
                    // getChildFragmentManager() throws once the fragment is detached, so the
                    // success dialog is skipped then; the payment above is already recorded.
                    if (!isAdded()) {
                        return;
                    }
                    FragmentManager fragmentManager = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                    PaymentResultDialogFragment resultDialog = new PaymentResultDialogFragment();
                    PaymentResultDialogFragment.body = "Successfully paid with DANA";
                    PaymentResultDialogFragment.paymentStatus = status;
                    PaymentResultDialogFragment.responseListener = taggedAction;
                    resultDialog.setCancelable(false);
                    resultDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    resultDialog.show(fragmentManager, resultDialog.getTag());
                    return;
                }
            }
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            // The deadline is still ahead, so counting continues. If onPaymentCreated never set
            // it, deadline is 0 and the else branch runs at once.
            if (this.deadline > currentTimeMillis) {
                // When isAdded() is false, the loop ends here with no timer update and no further tick.
                if (!isAdded()) {
                    return;
                }
                GoPayBinding goPayBinding = this.binding;
                if (goPayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                long remaining = this.deadline - currentTimeMillis;
                long second = 1000;
                // Remaining whole seconds go to formatCountdown with the prefix; for example,
                // 74500 ms left gives 74.
                goPayBinding.timerTextView.setText(ErrorDialogs.formatCountdown(Math.abs(remaining / second), "Complete Payment In : "));
                long elapsed = currentTimeMillis - startTime;
                // The next tick is due about one second after startTime. A reply that took 300 ms
                // waits 700 ms more, and one that took 1500 ms is capped so it does not wait.
                long delayOffset = elapsed > 1000L ? 1000L : elapsed;
                // new Handler() binds to the calling thread's Looper, so this must run on a looper
                // thread such as the main thread.
                new Handler().postDelayed(new MultiTaskRunnable(this, 6), second - delayOffset);
            } else {
                // The deadline passed while still waiting, so the retry message is shown instead
                // of posting another tick.
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                PaymentResultDialogFragment resultDialog = new PaymentResultDialogFragment();
                PaymentResultDialogFragment.body = "Unable to complete DANA payment, please try again.";
                PaymentResultDialogFragment.paymentStatus = status;
                PaymentResultDialogFragment.responseListener = taggedAction;
                resultDialog.setCancelable(false);
                resultDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                resultDialog.show(fragmentManager, resultDialog.getTag());
            }
        }
    }

    /**
     * Attaches a BottomSheetExpander with tag 0 as the show listener, so it runs each time the
     * sheet is shown.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast requires super.onCreateDialog to return a BottomSheetDialog.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetExpander(0));
        return dialog;
    }
}
