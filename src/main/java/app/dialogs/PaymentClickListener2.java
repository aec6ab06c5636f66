/*
 * Validates the tender amount against the order total and the reference code, then either records
 * a pending payment through Order.createPaidPayment, dismisses the fragment and asks the host
 * activity to retry, or shows the first validation message in a dialog.
 */
package app.dialogs;

import app.payment.PaymentRetryListener;
import app.report2.PaymentMethod;
import app.ui.DialogFactory;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityManualDiscountBinding;
import app.model.Order;
import app.model.PaymentStatus;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Action 0 calls dismiss() without validation. Any other action validates the tender and
 * reference inputs, then either records a pending payment or shows the first error.
 */
public final class PaymentClickListener2 implements View.OnClickListener {

    public final int action;
    public final PaymentAmountFragment owner;

    public PaymentClickListener2(PaymentAmountFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PaymentAmountFragment owner = this.owner;
        int action = this.action;

        if (action == 0) {
            owner.dismiss();
            return;
        }

        ActivityManualDiscountBinding binding = owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String tenderText = ((EditText) binding.tenderInput).getText().toString();
        // Commas are removed so grouped input parses: "150,000" becomes 150000.0; empty or
        // unparsable text gives null.
        String tenderValue = tenderText.replace(",", "");
        Double tenderAmount = kotlin.text.StringsKt.toDoubleOrNull(tenderValue);

        // Only the SIX_DIGITS code type makes the reference required and at least six characters
        // long.
        boolean enforceDigits = owner.getCodeType() == FingerprintRecord.SIX_DIGITS;
        String message;

        // The checks run in order and only the first failing message is kept; null means every
        // check passed.
        if (tenderAmount == null) {
            message = "Please input tender amount";
        } else if (tenderAmount > owner.getOrderTotal()) {
            Double totalAmount = owner.getOrderTotal();
            String formatted = new DecimalFormat("#,###.##",
                    new DecimalFormatSymbols(Locale.US)).format(totalAmount);
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            message = "Tender amount can't be bigger than Rp ".concat(formatted);
        } else {
            ActivityManualDiscountBinding refBinding = owner.binding;
            if (refBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence refText = ((EditText) refBinding.referenceInput).getText();

            // Passes when the reference has text or when six digits are not enforced; an empty
            // field under enforcement asks for the code.
            if (refText != null && refText.length() != 0 || !enforceDigits) {
                ActivityManualDiscountBinding lengthBinding = owner.binding;
                if (lengthBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Counts characters: under enforcement 5 characters fail and 6 or more pass.
                if (((EditText) lengthBinding.referenceInput).getText().length() < 6 && enforceDigits) {
                    message = "Reference/approval code must be 6 digits";
                } else {
                    message = null;
                }
            } else {
                message = "Please input reference/approval code";
            }
        }

        if (message == null) {
            ActivityManualDiscountBinding amountBinding = owner.binding;
            if (amountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = ((EditText) amountBinding.tenderInput).getText().toString();
            // Parsed again from the same comma-stripped field text that passed validation above.
            double parsed = Double.parseDouble(text.replace(",", ""));

            Order order = owner.order;
            if (order == null) {
                Intrinsics.throwUninitializedPropertyAccessException("order");
                throw null;
            }

            PaymentMethod paymentType = owner.paymentType;
            if (paymentType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentType");
                throw null;
            }
            // Recorded as pending rather than paid, along with the reference text and the acquirer
            // of the payment type.
            PaymentStatus status = PaymentStatus.PENDING_PAYMENT;

            ActivityManualDiscountBinding referenceBinding = owner.binding;
            if (referenceBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text2 = ((EditText) referenceBinding.referenceInput).getText().toString();

            PaymentMethod acquirerType = owner.paymentType;
            if (acquirerType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentType");
                throw null;
            }

            Context context = owner.requireContext();
            Order.createPaidPayment(order, paymentType, parsed, text2,
                    status, acquirerType.acquirer, context, 16);

            // The object returned by requireActivity() must implement PaymentRetryListener, or this cast throws
            // ClassCastException.
            owner.dismiss();
            ((PaymentRetryListener) owner.requireActivity()).onRetry();
        } else {
            // Nothing is recorded on failure; the fragment stays open and the message appears in a
            // child dialog.
            MessageDialogFragment dialog = DialogFactory.create(message, null, 29);
            dialog.show(owner.getChildFragmentManager(), dialog.getTag());
        }
    }
}
