/*
 * Holds one delivery item row, keeping its ListBinding and the Product shown in it; taps on the
 * item layout go to a ClickHandler in mode 0 with the adapter and this holder.
 */
package app.adapter;

import app.binding.ListBinding;
import app.delivery.DeliveryItemAdapter;
import app.model.Product;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public Product product;
    public final ListBinding binding;

    public ItemViewHolder(DeliveryItemAdapter deliveryItemAdapter, ListBinding listBinding) {
        super((ConstraintLayout) listBinding.root);
        this.binding = listBinding;
        int i = 0;
        ((ConstraintLayout) listBinding.itemLayout).setOnClickListener(new ClickHandler(i, deliveryItemAdapter, this));
    }
}
