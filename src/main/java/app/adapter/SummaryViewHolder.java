/*
 * Row holder whose item view is the binding's root, cast to LinearLayout, with the binding kept
 * for later use.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ItemBinding;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public SummaryViewHolder(ItemBinding itemBinding) {
        super((LinearLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
