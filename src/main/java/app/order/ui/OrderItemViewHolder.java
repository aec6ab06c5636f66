package app.order.ui;

import adapters.MultiViewAdapter;

import B7.C_2;

import com.google.android.material.card.MaterialCardView;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final C_2 binding;
    public final MultiViewAdapter handler;

    public OrderItemViewHolder(MultiViewAdapter multiViewAdapter, C_2 itemBinding) {
        // The binding's b view is cast to MaterialCardView and becomes the item view; any other
        // view type throws ClassCastException.
        super((MaterialCardView) itemBinding.b);
        this.handler = multiViewAdapter;
        this.binding = itemBinding;
    }
}
