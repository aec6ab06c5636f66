/*
 * Holds one bill payment summary row and keeps its binding so the adapter can fill it in. The
 * binding's LinearLayout root becomes the item view, so that layout's root must be a LinearLayout.
 */
package app.payment;

import app.binding.ItemBillPaymentSummaryBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PaymentSummaryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBillPaymentSummaryBinding binding;

    public PaymentSummaryViewHolder(ItemBillPaymentSummaryBinding itemBillPaymentSummaryBinding) {
        super((LinearLayout) itemBillPaymentSummaryBinding.root);
        this.binding = itemBillPaymentSummaryBinding;
    }
}
