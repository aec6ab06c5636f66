/*
 * Row holder whose item view is the LinearLayout in the handler's first field; the handler stays
 * reachable as binding.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.OrderHandler;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final OrderHandler binding;

    public DetailViewHolder(OrderHandler orderHandler) {
        super((LinearLayout) orderHandler.first);
        this.binding = orderHandler;
    }
}
