package app.adapter;

import android.widget.LinearLayout;

import base.BaseViewHolder;

import app.callbacks2.OrderHandler;

public final class DetailViewHolder extends BaseViewHolder {
    public final OrderHandler binding;

    public DetailViewHolder(OrderHandler orderHandler) {
        // first must be a LinearLayout, or the cast throws.
        super((LinearLayout) orderHandler.first);
        this.binding = orderHandler;
    }
}
