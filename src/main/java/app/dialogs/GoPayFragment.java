/*
 * Drives a bottom-sheet payment in which a QR code is shown and the fragment waits for the result.
 * onCreateView builds the binding, and then onActivityCreated creates the OrderHandler and loading
 * dialog, fills both amount fields from the static order and wires the two buttons. When the
 * handler reports a created payment, onPaymentCreated loads the QR image, stores the payment id,
 * swaps the entry form for the QR and countdown views and starts a two-minute deadline. Each
 * status report then either refreshes the countdown and posts the next tick, or opens a
 * non-cancelable result dialog. The static order and the binding must both exist before
 * onActivityCreated runs.
 */
package app.dialogs;

import app.report.MultiTaskRunnable;
import app.report.TaggedAction;
import app.report2.AppUtils2;
import app.report2.PaymentMethod;
import app.ui.binding.GoPayBinding;
import app.report2.ErrorDialogs;
import app.payment.PaymentEventListener;
import app.model.Order;
import app.model.PaymentStatus;
import handlers.OrderHandler;
import tormevel.id.android.R;
import views.ViewFinder;
import app.ui.adapters.FilterTextWatcher;

import android.app.Dialog;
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
import androidx.fragment.app.FragmentManager;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.androidnetworking.error.ANError;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog fragment that shows a QR code for paying the static order's outstanding amount, counts
 * down the payment window and reports the final status through PaymentResultDialogFragment.
 */
public final class GoPayFragment extends BottomSheetDialogFragment implements PaymentEventListener {

    /**
     * Static, so every instance shares it; it must be non-null before onActivityCreated, which
     * checks it, and is read again when a payment comes back paid.
     */
    public static Order order;
    /**
     * Built in onActivityCreated with this fragment as its listener argument; every method that
     * uses it throws if it is still unset.
     */
    public OrderHandler presenter;
    public LoadingDialog2 loadingDialog;
    /**
     * The order's outstanding amount, captured once in onActivityCreated and shown in both the
     * total text and the amount field.
     */
    public double total;
    /**
     * Passed unchanged to Order.createPayment when the payment is paid; nothing in this class
     * assigns it, so it keeps its default of 0 unless set from outside.
     */
    public int sequence;
    /**
     * Wall-clock deadline in milliseconds, set in onPaymentCreated and compared against
     * System.currentTimeMillis() on each waiting status.
     */
    public long expiryTime;
    /**
     * Assigned only by onCreateView; each use copies it to a local and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public GoPayBinding binding;
    /**
     * Stays empty until onPaymentCreated stores the id for this payment. The paid branch records
     * whatever it holds at that moment.
     */
    public String paymentId = "";

    // Sets up the presenter, the loading dialog and the amount fields once the view exists.
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.presenter = new OrderHandler(requireContext(), this);
        this.loadingDialog = new LoadingDialog2(requireContext());
        Order order = GoPayFragment.order;
        Intrinsics.checkNotNull(order);
        // The chained assignment stores the outstanding amount in total and keeps the same value
        // in a local for the grouped display.
        double value = this.total = order.getOutstandingAmount();

        GoPayBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Double number = value;
        // Grouped with up to two decimals and the Locale.US symbols, so 150000.0 shows as
        // "150,000" and 1234.5 as "1,234.5".
        String str = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(number);
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        binding.totalTextView.setText(str);

        GoPayBinding inputBinding = this.binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText inputText = inputBinding.amountEditText;
        // The watcher is attached before the field is prefilled below, so the initial amount also
        // passes through it.
        inputText.addTextChangedListener(new FilterTextWatcher(inputText, 8));
        // No grouping, at most two decimals, and the Locale.US separator: 150000.0 gives
        // "150000" and 12.75 gives "12.75".
        NumberFormat format = new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US));

        GoPayBinding tenderBinding = this.binding;
        if (tenderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String tenderAmount = format.format(this.total).toString();
        // The prefilled amount is the full outstanding amount in the ungrouped form, so it can be
        // edited as a plain number.
        tenderBinding.amountEditText.setText(tenderAmount);

        GoPayBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons use GoPayClickListener, told apart by the second argument: 0 for cancel and
        // 1 for pay.
        cancelBinding.cancelButton.setOnClickListener(new GoPayClickListener(this, 0));

        GoPayBinding checkBinding = this.binding;
        if (checkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        checkBinding.payButton.setOnClickListener(new GoPayClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.dialog_gopay_payment, container, false);
        // i always holds the id currently being checked, so the exception at the end can name the
        // first view that is missing.
        int i = 2131361803;
        // Children are looked up in a fixed order and only a full chain of hits reaches the
        // binding; several views are checked for presence but not kept.
        LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131361803);
        if (layout != null) {
            i = 2131361926;
            if ((LinearLayout) ViewFinder.findChildViewById(inflate, 2131361926) != null) {
                i = 2131362031;
                if ((LinearLayout) ViewFinder.findChildViewById(inflate, 2131362031) != null) {
                    i = 2131362081;
                    if ((ImageView) ViewFinder.findChildViewById(inflate, 2131362081) != null) {
                        i = 2131362082;
                        LinearLayout cancelButton = (LinearLayout) ViewFinder.findChildViewById(inflate, 2131362082);
                        if (cancelButton != null) {
                            i = 2131362098;
                            if ((RelativeLayout) ViewFinder.findChildViewById(inflate, 2131362098) != null) {
                                i = 2131362216;
                                if ((TextView) ViewFinder.findChildViewById(inflate, 2131362216) != null) {
                                    i = 2131362335;
                                    if ((TextView) ViewFinder.findChildViewById(inflate, 2131362335) != null) {
                                        i = 2131362362;
                                        TextView countdownText = (TextView) ViewFinder.findChildViewById(inflate, 2131362362);
                                        if (countdownText != null) {
                                            i = 2131362415;
                                            RelativeLayout checkButton = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131362415);
                                            if (checkButton != null) {
                                                i = 2131362416;
                                                RelativeLayout spinnerLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, 2131362416);
                                                if (spinnerLayout != null) {
                                                    i = 2131362425;
                                                    EditText inputText = (EditText) ViewFinder.findChildViewById(inflate, 2131362425);
                                                    if (inputText != null) {
                                                        i = 2131362578;
                                                        if ((ImageView) ViewFinder.findChildViewById(inflate, 2131362578) != null) {
                                                            i = 2131362894;
                                                            if ((TextView) ViewFinder.findChildViewById(inflate, 2131362894) != null) {
                                                                i = 2131362956;
                                                                ImageView qrImage = (ImageView) ViewFinder.findChildViewById(inflate, 2131362956);
                                                                if (qrImage != null) {
                                                                    i = 2131363049;
                                                                    if ((TextView) ViewFinder.findChildViewById(inflate, 2131363049) != null) {
                                                                        i = 2131363092;
                                                                        View qrLayout = ViewFinder.findChildViewById(inflate, 2131363092);
                                                                        if (qrLayout != null) {
                                                                            i = 2131363368;
                                                                            TextView amountText = (TextView) ViewFinder.findChildViewById(inflate,
                                                                                    2131363368);
                                                                            if (amountText != null) {
                                                                                // The inflated root must be a ConstraintLayout, or
                                                                                // this cast throws ClassCastException.
                                                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                this.binding = new GoPayBinding(root, layout, cancelButton,
                                                                                        countdownText, checkButton, spinnerLayout, inputText,
                                                                                        qrImage, qrLayout, amountText);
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

        // Reached only when a lookup returns null; getResourceName turns i into the resource name
        // shown in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPaymentStatus(ANError aNError) {
        // Shows the error but, unlike onPaymentError, leaves the loading dialog and the pay button
        // unchanged.
        Intrinsics.checkNotNullParameter(aNError, "anError");
        ErrorDialogs.show(requireContext(), aNError);
    }

    @Override
    public final void onPaymentError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
        ErrorDialogs.show(requireContext(), aNError);

        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        // After the error is shown, the spinner is dismissed if visible and the pay button is
        // enabled again so another attempt can start.
        loadingDialog.dismissIfShowing();

        GoPayBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.payButton.setEnabled(true);
    }

    @Override
    public final void onPaymentCreated(String paymentId, String url) {
        LoadingDialog2 loadingDialog = this.loadingDialog;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog.dismissIfShowing();

        GoPayBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView qrImage = binding.qrImageView;
        // Coil loads the image at url asynchronously into qrImage; enqueue returns at once, so the
        // rest of this method runs before the QR appears.
        ImageLoader imageLoader = Coil.imageLoader(qrImage.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(qrImage.getContext());
        builder.data(url);
        builder.target(qrImage);
        imageLoader.enqueue(builder.build());

        // Stored before the status check below and read later by the paid branch of
        // onPaymentStatus.
        this.paymentId = paymentId;

        GoPayBinding qrBinding = this.binding;
        if (qrBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The QR and countdown views become visible while the amount entry is hidden.
        AppUtils2.visible(qrBinding.qrLayout);

        GoPayBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.visible(layoutBinding.countdownLayout);

        GoPayBinding spinnerBinding = this.binding;
        if (spinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtils2.gone(spinnerBinding.amountInputLayout);

        GoPayBinding inputBinding = this.binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Once a payment exists the amount field no longer takes focus, so the tendered amount can
        // no longer be typed over.
        inputBinding.amountEditText.setFocusable(false);
        // 120000 ms sets a two-minute payment window measured from now.
        this.expiryTime = System.currentTimeMillis() + 120000;

        OrderHandler orderHandler = this.presenter;
        if (orderHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Asks the presenter for the status of the payment whose id was just stored.
        orderHandler.checkPaymentStatus(this.paymentId);
    }

    @Override
    public final void onPaymentSuccess() {
    }

    @Override
    public final void onPaymentStatus(PaymentStatus paymentStatus, long time) {
        // One TaggedAction, built from 3, the status and this fragment, becomes the response
        // listener of whichever result dialog opens.
        TaggedAction listener = new TaggedAction(3, paymentStatus, this);

        // Branches on the enum's declaration order rather than on named constants, so reordering
        // PaymentStatus changes which branch runs; the dialog texts pair 0 with waiting, 1 with
        // paid, 2 with timed out, 3 with cancelled and any other value with failed.
        int ordinal = paymentStatus.ordinal();
        if (ordinal == 0) {
            // Still waiting: refresh the countdown until the payment expires.
            long timeNow = System.currentTimeMillis();
            // While the deadline is ahead the countdown keeps ticking; once it passes, a waiting
            // status opens the failure dialog instead.
            if (this.expiryTime > timeNow) {
                // If isAdded() is false, nothing more happens: the countdown text is not updated and no
                // further tick is scheduled.
                if (!this.isAdded()) {
                    return;
                }
                GoPayBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                long remaining = this.expiryTime - timeNow;
                // Integer division truncates: with 75400 ms left, duration1 is 75, which
                // formatDuration renders after the prompt.
                long duration1 = remaining / 1000;

                String prompt = "Complete Payment In : ";
                String message = ErrorDialogs.formatDuration(Math.abs(duration1), prompt);

                binding.timerTextView.setText(message);
                long diffTime = timeNow - time;
                // The cap keeps the delay from going negative: a time 300 ms in the past gives a
                // delay of 700, one 1500 ms in the past gives 0.
                if (diffTime > 1000) {
                    diffTime = 1000;
                }

                // Schedule the next tick about a second after the previous status check.
                long remaining2 = 1000 - diffTime;
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one; the posted runnable receives this fragment and 7.
                new Handler().postDelayed(new MultiTaskRunnable(this, 7), remaining2);

            } else {
                // Deadline passed while still waiting, so the result dialog reports failure and
                // carries the waiting status.
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
                // Body, status and listener are static fields of PaymentResultDialogFragment, so
                // they must be set before show and are shared by every instance.
                PaymentResultDialogFragment.body = "Unable to complete Go-Pay payment, please try again.";
                PaymentResultDialogFragment.paymentStatus = paymentStatus;
                PaymentResultDialogFragment.responseListener = listener;
                // Not cancelable, so the dialog can only be closed through its own controls.
                dialog.setCancelable(false);
                dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                dialog.show(fragmentManager, dialog.getTag());
            }
        } else if (ordinal == 1) {

            Order order = GoPayFragment.order;
            Intrinsics.checkNotNull(order);
            PaymentMethod gopay = PaymentMethod.GO_PAY;
            // PAID is passed as a constant rather than the incoming paymentStatus.
            PaymentStatus paid = PaymentStatus.PAID;
            // The payment is recorded as paid with the id stored in onPaymentCreated.
            Order.createPayment(order, this.paymentId, gopay, paid,
                    this.sequence, "", null, null, null, requireContext(), 224);

            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
            PaymentResultDialogFragment.body = "Successfully paid with Go-Pay";
            PaymentResultDialogFragment.paymentStatus = paymentStatus;
            PaymentResultDialogFragment.responseListener = listener;
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
            dialog.show(fragmentManager, dialog.getTag());
        } else if (ordinal == 2) {
            // Timed-out status reported by the handler, separate from the local countdown running
            // out.
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
            PaymentResultDialogFragment.body = "Payment with Go-Pay timed out";
            PaymentResultDialogFragment.paymentStatus = paymentStatus;
            PaymentResultDialogFragment.responseListener = listener;
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
            dialog.show(fragmentManager, dialog.getTag());
        } else if (ordinal != 3) {
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
            PaymentResultDialogFragment.body = "Failed to pay with Go-Pay";
            PaymentResultDialogFragment.paymentStatus = paymentStatus;
            PaymentResultDialogFragment.responseListener = listener;
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
            dialog.show(fragmentManager, dialog.getTag());
        } else {
            // Ordinal 3: the payment was reported cancelled.
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
            PaymentResultDialogFragment.body = "Payment with Go-Pay cancelled";
            PaymentResultDialogFragment.paymentStatus = paymentStatus;
            PaymentResultDialogFragment.responseListener = listener;
            dialog.setCancelable(false);
            dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
            dialog.show(fragmentManager, dialog.getTag());
        }
    }


    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast relies on BottomSheetDialogFragment returning a BottomSheetDialog.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // The expander, built with 1, runs when the sheet is shown.
        dialog.setOnShowListener(new BottomSheetExpander(1));
        return dialog;
    }
}
