/*
 * Row view holder that wraps an EditCashPositionBinding and uses its rootLayout as the item view.
 * Clicks on firstView go to a listener built with kind 18, the adapter and this holder.
 */
package app.scroll;

import adapters.ActionClickListener;

import app.dispatch.EditCashPositionBinding;

import app.listener.RecyclerAdapter;

import app.model.Promotion;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonHolder extends RecyclerView.ViewHolder {

    public final EditCashPositionBinding binding;

    /**
     * Null until assigned from outside; the constructor never sets it.
     */
    public Promotion item;

    public ButtonHolder(RecyclerAdapter action, EditCashPositionBinding binding) {
        super((ConstraintLayout) binding.rootLayout);
        this.binding = binding;

        ActionClickListener listener = new ActionClickListener(18, action, this);

        ((Button)binding.firstView).setOnClickListener(listener);
    }
}
