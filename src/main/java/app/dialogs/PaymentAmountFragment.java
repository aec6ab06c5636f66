/*
 * Shows a dialog for entering a payment amount and a payment code against one order. onCreate
 * loads the order named by the "order_number" argument. onCreateView then shows the order's
 * outstanding amount, pre-fills the amount field with it and shapes the code field to suit the
 * payment method. The two buttons are handled by PaymentClickListener2 with codes 0 and 1.
 * paymentType must be set before onCreateView, since getCodeType reads it there and throws while
 * it is still null.
 */
package app.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.databinding.ActivityManualDiscountBinding;
import app.database.ViewHelpers;
import app.model.Order;
import app.order.OrderUtils;
import app.report2.PaymentMethod;
import app.ui.adapters.FilterTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import kotlin.collections.ArraysKt;

public final class PaymentAmountFragment extends DialogFragment {
    public ActivityManualDiscountBinding binding;
    public Order order;
    public PaymentMethod paymentType;

    /**
     * Despite the name, returns what the order still owes (its outstanding amount), not its full
     * total; throws if onCreate has not set the order.
     */
    public final double getOrderTotal() {
        Order order = this.order;
        if (order == null) {
            Intrinsics.throwUninitializedPropertyAccessException("order");
            order = null;
        }
        return order.getOutstandingAmount();
    }

    /**
     * Debit card, credit card and QRIS payments, compared by their value field, need a six-digit
     * code; every other method takes free text.
     */
    public final FingerprintRecord getCodeType() {
        PaymentMethod paymentType = this.paymentType;
        if (paymentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentType");
            paymentType = null;
        }
        int i = paymentType.value;
        if (i == PaymentMethod.DEBIT_CARD.value || i == PaymentMethod.CREDIT_CARD.value || i == PaymentMethod.QRIS.value) {
            return FingerprintRecord.SIX_DIGITS;
        }
        return FingerprintRecord.FREE_TEXT;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List list = Order.activeStatuses;
        // The argument is required: a missing order number, or one that OrderUtils cannot find,
        // fails a checkNotNull call and throws before the dialog shows.
        String string = requireArguments().getString("order_number");
        Intrinsics.checkNotNull(string);
        Order findOrderByNumber = OrderUtils.findOrderByNumber(string);
        Intrinsics.checkNotNull(findOrderByNumber);
        this.order = findOrderByNumber;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // binding is set first because every later step in this method reads it.
        this.binding = ActivityManualDiscountBinding.inflate(layoutInflater, viewGroup);
        ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, ViewHelpers.windowOf(getDialog()));
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding = null;
        }
        ((TextView) activityManualDiscountBinding.ninth).setText(new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(getOrderTotal()));
        ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
        if (activityManualDiscountBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding3 = null;
        }
        EditText editText = (EditText) activityManualDiscountBinding3.sixth;
        // The watcher is added before the text is set, so the pre-filled value passes through it
        // too.
        editText.addTextChangedListener(new FilterTextWatcher(editText, 8));
        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
        if (activityManualDiscountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding4 = null;
        }
        ((EditText) activityManualDiscountBinding4.sixth).setText(new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US)).format(getOrderTotal()).toString());
        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
        if (activityManualDiscountBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding5 = null;
        }
        ((LinearLayout) activityManualDiscountBinding5.fifth).setOnClickListener(new PaymentClickListener2(this, 0));
        ActivityManualDiscountBinding activityManualDiscountBinding6 = this.binding;
        if (activityManualDiscountBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding6 = null;
        }
        TextView textView = (TextView) activityManualDiscountBinding6.fourth;
        // Six-digit methods label the code field "Approval Code", all others "Reference Code".
        textView.setText(getCodeType() == FingerprintRecord.SIX_DIGITS ? "Approval Code" : "Reference Code");
        ActivityManualDiscountBinding activityManualDiscountBinding7 = this.binding;
        if (activityManualDiscountBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding7 = null;
        }
        ((EditText) activityManualDiscountBinding7.seventh).setInputType(getCodeType() == FingerprintRecord.SIX_DIGITS ? 2 : 1);
        if (getCodeType() == FingerprintRecord.SIX_DIGITS) {
            ActivityManualDiscountBinding activityManualDiscountBinding8 = this.binding;
            if (activityManualDiscountBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityManualDiscountBinding8 = null;
            }
            EditText editText2 = (EditText) activityManualDiscountBinding8.seventh;
            InputFilter[] filters = editText2.getFilters();
            Intrinsics.checkNotNullExpressionValue(filters, "getFilters(...)");
            // The length limit is appended to the field's existing filters rather than replacing
            // them, capping six-digit codes at 6 characters.
            editText2.setFilters(ArraysKt.plus(filters, new InputFilter.LengthFilter(6)));
        }
        ActivityManualDiscountBinding activityManualDiscountBinding9 = this.binding;
        if (activityManualDiscountBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding9 = null;
        }
        ((RelativeLayout) activityManualDiscountBinding9.eighth).setOnClickListener(new PaymentClickListener2(this, 1));
        ActivityManualDiscountBinding activityManualDiscountBinding10 = this.binding;
        if (activityManualDiscountBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityManualDiscountBinding10 = null;
        }
        // The binding's second view is the root returned to the fragment; it must be a
        // ConstraintLayout or the cast throws.
        ConstraintLayout root = (ConstraintLayout) activityManualDiscountBinding10.second;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
