/*
 * Holds one payment-method card. The binding gives onBindViewHolder access to the label, and the
 * adapter reference is passed into each card's click listener. The card root becomes the item
 * view.
 */
package app.payment;

import app.common.ItemPaymentMethodBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final PaymentMethodAdapter adapter;
    public final ItemPaymentMethodBinding binding;

    public PaymentMethodViewHolder(PaymentMethodAdapter paymentMethodAdapter, ItemPaymentMethodBinding itemPaymentMethodBinding) {
        super((MaterialCardView) itemPaymentMethodBinding.root);
        this.adapter = paymentMethodAdapter;
        this.binding = itemPaymentMethodBinding;
    }
}
