package app.dialogs;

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
import app.windows.WindowUtils;

/**
 * Records a payment against an order's outstanding amount, with an approval or reference code
 * whose format depends on the payment method.
 */
public final class PaymentAmountFragment extends Y1.m_2 {
    public ActivityManualDiscountBinding binding;
    public Order order;
    public PaymentMethod paymentType;

    public final double getOrderTotal() {
        Order order = this.order;
        if (order == null) {
            T9.k.j("order");
            order = null;
        }
        return order.getOutstandingAmount();
    }

    /**
     * Debit card, credit card and QRIS payments take a six-digit code. Every other method takes
     * free text.
     */
    public final FingerprintRecord getCodeType() {
        PaymentMethod paymentType = this.paymentType;
        if (paymentType == null) {
            T9.k.j("paymentType");
            paymentType = null;
        }
        int i = paymentType.code;
        if (i == PaymentMethod.DEBIT_CARD.code || i == PaymentMethod.CREDIT_CARD.code || i == PaymentMethod.QRIS.code) {
            return FingerprintRecord.SIX_DIGITS;
        }
        return FingerprintRecord.FREE_TEXT;
    }

    @Override
    public final void K0(Bundle bundle) {
        super.K0(bundle);
        // Requires an "order_number" argument that matches an existing order. getOrderTotal reads
        // the order this sets.
        List list = Order.activeStatuses;
        String string = c1().getString("order_number");
        T9.k.c(string);
        Order findOrderByNumber = OrderUtils.findOrderByNumber(string);
        T9.k.c(findOrderByNumber);
        this.order = findOrderByNumber;
    }

    @Override
    public final View L0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T9.k.f(layoutInflater, "inflater");
        this.binding = ActivityManualDiscountBinding.inflate(layoutInflater, viewGroup);
        ViewHelpers.setWindowBackgroundColor(0, WindowUtils.getWindow(v0));
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            T9.k.j("binding");
            activityManualDiscountBinding = null;
        }
        ((TextView) activityManualDiscountBinding.ninth).setText(new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(getOrderTotal()));
        ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
        if (activityManualDiscountBinding3 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding3 = null;
        }
        EditText editText = (EditText) activityManualDiscountBinding3.sixth;
        // Added before the field is prefilled, so the initial text also passes through the
        // watcher.
        editText.addTextChangedListener(new FilterTextWatcher(editText, 8));
        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
        if (activityManualDiscountBinding4 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding4 = null;
        }
        ((EditText) activityManualDiscountBinding4.sixth).setText(new DecimalFormat("0.#").format(getOrderTotal()).toString());
        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
        if (activityManualDiscountBinding5 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding5 = null;
        }
        ((LinearLayout) activityManualDiscountBinding5.fifth).setOnClickListener(new PaymentClickListener2(this, 0));
        ActivityManualDiscountBinding activityManualDiscountBinding6 = this.binding;
        if (activityManualDiscountBinding6 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding6 = null;
        }
        TextView textView = (TextView) activityManualDiscountBinding6.fourth;
        textView.setText(getCodeType() == FingerprintRecord.SIX_DIGITS ? "Approval Code" : "Reference Code");
        ActivityManualDiscountBinding activityManualDiscountBinding7 = this.binding;
        if (activityManualDiscountBinding7 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding7 = null;
        }
        ((EditText) activityManualDiscountBinding7.seventh).setInputType(getCodeType() == FingerprintRecord.SIX_DIGITS ? 2 : 1);
        if (getCodeType() == FingerprintRecord.SIX_DIGITS) {
            ActivityManualDiscountBinding activityManualDiscountBinding8 = this.binding;
            if (activityManualDiscountBinding8 == null) {
                T9.k.j("binding");
                activityManualDiscountBinding8 = null;
            }
            EditText editText2 = (EditText) activityManualDiscountBinding8.seventh;
            InputFilter[] filters = editText2.getFilters();
            T9.k.e(filters, "getFilters(...)");
            // Appends the length limit so any filters already on the field stay in force.
            editText2.setFilters((InputFilter[]) G9.l_2.p0(filters, new InputFilter.LengthFilter(6)));
        }
        ActivityManualDiscountBinding activityManualDiscountBinding9 = this.binding;
        if (activityManualDiscountBinding9 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding9 = null;
        }
        ((RelativeLayout) activityManualDiscountBinding9.eighth).setOnClickListener(new PaymentClickListener2(this, 1));
        ActivityManualDiscountBinding activityManualDiscountBinding10 = this.binding;
        if (activityManualDiscountBinding10 == null) {
            T9.k.j("binding");
            activityManualDiscountBinding10 = null;
        }
        // The binding's second slot is the root layout returned to the fragment.
        ConstraintLayout root = (ConstraintLayout) activityManualDiscountBinding10.second;
        T9.k.e(root, "getRoot(...)");
        return root;
    }
}
