/*
 * Row view holder rooted at the binding's payload layout, which also takes clicks through a
 * listener built with kind 19, the adapter and this holder; item starts null.
 */
package app.scroll;

import adapters.ActionClickListener;

import app.handlers.MultiTypeHandler;

import app.listener.RecyclerAdapter;

import app.model.Product2;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutClickHolder extends RecyclerView.ViewHolder {

    public final MultiTypeHandler binding;

    public Product2 item;

    public LayoutClickHolder(RecyclerAdapter action, MultiTypeHandler binding) {
        super((ConstraintLayout) binding.payload);
        this.binding = binding;

        ((ConstraintLayout) binding.payload).setOnClickListener(new ActionClickListener(19, action, this));
    }
}
