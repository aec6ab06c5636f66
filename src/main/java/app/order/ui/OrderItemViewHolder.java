package app.order.ui;

import adapters.MultiViewAdapter;

import app.common.ItemPaymentMethodBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentMethodBinding binding;
    public final MultiViewAdapter handler;

    public OrderItemViewHolder(MultiViewAdapter multiViewAdapter, ItemPaymentMethodBinding itemBinding) {
        // The binding's root view is cast to MaterialCardView and becomes the item view; any other
        // view type throws ClassCastException.
        super((MaterialCardView) itemBinding.root);
        this.handler = multiViewAdapter;
        this.binding = itemBinding;
    }
}
