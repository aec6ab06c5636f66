/*
 * Shift row view holder over an EditCashPositionBinding. The item view is rootLayout, while clicks
 * go to containerLayout through a listener built with kind 20, the adapter and this holder.
 */
package app.shift;

import adapters.ActionClickListener;

import app.dispatch.EditCashPositionBinding;

import app.model.Cart;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CardHolder extends RecyclerView.ViewHolder {

    public final EditCashPositionBinding binding;

    public Cart item;

    public CardHolder(ListAdapter action, EditCashPositionBinding binding) {
        super((ConstraintLayout) binding.rootLayout);
        this.binding = binding;

        ((ConstraintLayout) binding.containerLayout).setOnClickListener(new ActionClickListener(20, action, this));
    }
}
