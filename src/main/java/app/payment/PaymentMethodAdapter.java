/*
 * Lists payment methods as clickable cards, each showing the method's text with an icon looked up
 * by method value. onCreateViewHolder inflates item_payment_method into a PaymentMethodViewHolder.
 * onBindViewHolder fills in the text and icon and attaches a click listener that carries the
 * method. Diffing uses PaymentDiffCallback kind 1, which matches methods by value and compares
 * their text. The listener passed to the constructor is kept in callback.
 */
package app.payment;

import app.common.ItemPaymentMethodBinding;
import app.database.ViewHelpers;
import adapters.ActionClickListener;
import app.report2.PaymentMethod;

import tormevel.id.android.R;
import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;

import com.google.android.material.card.MaterialCardView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodAdapter extends ListAdapter {
    public final PaymentMethodListener callback;
    /**
     * Maps a method value to a drawable resource. It is built once in the static initializer and
     * only read afterwards. Debit and credit card share one icon, and both voucher types share
     * another.
     */
    public static final Object iconByMethod;

    public PaymentMethodAdapter(PaymentMethodListener paymentMethodListener) {
        super(new PaymentDiffCallback(1));
        this.callback = paymentMethodListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int n) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) baseViewHolder;
        PaymentMethod obj = (PaymentMethod) this.getItem(n);
        Intrinsics.checkNotNull(obj);
        ItemPaymentMethodBinding itemPaymentMethodBinding = paymentMethodViewHolder.binding;
        ((TextView) itemPaymentMethodBinding.label).setText(obj.text);
        // A method with no entry gets 0, which setCompoundDrawablesWithIntrinsicBounds treats as
        // no drawable. An unmapped method therefore shows text only.
        Integer icon = (Integer) ((Map) iconByMethod).get(obj.value);
        int iconRes = icon != null ? icon.intValue() : 0;
        ((TextView) itemPaymentMethodBinding.label).setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // A new listener is built on every bind, so it carries the method now shown at this
        // position, not one left from an earlier bind of a recycled holder.
        ActionClickListener actionClickListener = new ActionClickListener(9, paymentMethodViewHolder.adapter, obj);
        ((MaterialCardView) itemPaymentMethodBinding.root).setOnClickListener(actionClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = ViewHelpers.inflateLayout(viewGroup, "parent", R.layout.item_payment_method, viewGroup, false);
        MaterialCardView materialCardView = (MaterialCardView) view;
        // The card layout must contain this child. If it is missing, creation fails with the
        // resource name in the message.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363325);
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(2131363325);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemPaymentMethodBinding itemPaymentMethodBinding = new ItemPaymentMethodBinding(12, materialCardView, textView);
        return new PaymentMethodViewHolder(this, itemPaymentMethodBinding);
    }

    static {
        // Eight entries are built. If two methods ever shared a value, mapOf would keep the later
        // pair.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair(PaymentMethod.CASH.value, R.drawable.ic_pay_cash);
        pairs[1] = new Pair(PaymentMethod.GO_PAY.value, R.drawable.ic_pay_gopay);
        pairs[2] = new Pair(PaymentMethod.DANA.value, R.drawable.ic_pay_dana);
        Pair debitCard = new Pair(PaymentMethod.DEBIT_CARD.value, R.drawable.ic_pay_card);
        Pair creditCard = new Pair(PaymentMethod.CREDIT_CARD.value, R.drawable.ic_pay_card);
        Pair voucher = new Pair(PaymentMethod.VOUCHER.value, R.drawable.ic_pay_voucher);
        Pair balance = new Pair(PaymentMethod.BALANCE.value, R.drawable.ic_pay_balance);
        Pair stampsVoucher = new Pair(PaymentMethodSelectionActivity.stampsVoucherType.value, R.drawable.ic_pay_voucher);
        pairs[3] = debitCard;
        pairs[4] = creditCard;
        pairs[5] = voucher;
        pairs[6] = balance;
        pairs[7] = stampsVoucher;
        iconByMethod = MapsKt.mapOf(pairs);
    }
}
