/*
 * Row view holder for a ThreeTextBinding whose root view is both the item view and the click
 * target, using a listener built with kind 17, the adapter and this holder.
 */
package app.scroll;

import adapters.ActionClickListener;
import adapters.MultiViewAdapter;

import app.model.CacheEntry;

import app.ui.binding.ThreeTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewClickHolder extends RecyclerView.ViewHolder {

    public final ThreeTextBinding binding;

    public CacheEntry item;

    public ViewClickHolder(MultiViewAdapter action, ThreeTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;

        binding.rootView.setOnClickListener(new ActionClickListener(17, action, this));
    }
}
