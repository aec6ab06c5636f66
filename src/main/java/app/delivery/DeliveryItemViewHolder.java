/*
 * Holds one delivery item row for a RecyclerView, wrapping a RedeemBinding whose root becomes the
 * item view. Clicks on its item container go to an ActionClickListener built with 25, the adapter
 * and this holder.
 */
package app.delivery;

import app.model.ResponseRecord;

import app.encoding.RedeemBinding;

import app.listener.RecyclerAdapter;

import adapters.ActionClickListener;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryItemViewHolder extends RecyclerView.ViewHolder {
    public final RedeemBinding binding;
    /**
     * Not set in this class; it stays null until other code assigns it.
     */
    public ResponseRecord selectedItem;

    public DeliveryItemViewHolder(RecyclerAdapter adapter, RedeemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ActionClickListener listener = new ActionClickListener(25, adapter, this);
        ((ConstraintLayout) binding.itemContainer).setOnClickListener(listener);
    }
}
