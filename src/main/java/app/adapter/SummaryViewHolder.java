package app.adapter;

import android.widget.LinearLayout;

import base.BaseViewHolder;

import handlers.ItemBinding;

public final class SummaryViewHolder extends BaseViewHolder {
    public final ItemBinding binding;

    public SummaryViewHolder(ItemBinding itemBinding) {
        // The binding's root must be a LinearLayout, or the cast throws.
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
