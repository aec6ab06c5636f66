/*
 * Row holder for view type 0 that keeps the owning DeliveryItemAdapter and the item binding, and
 * uses that binding's rootView as the row view.
 */
package app.adapter;

import app.ui.binding.ItemBinding;

import app.delivery.DeliveryItemAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final DeliveryItemAdapter item;
    public final ItemBinding model;

    public HeaderViewHolder(DeliveryItemAdapter itemAdapter, ItemBinding headerStageContentBinding) {
        super(headerStageContentBinding.rootView);
        this.item = itemAdapter;
        this.model = headerStageContentBinding;
    }
}
