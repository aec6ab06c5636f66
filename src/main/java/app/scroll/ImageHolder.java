/*
 * Plain view holder whose item view is the binding's target image view; it keeps the binding and
 * registers no listeners.
 */
package app.scroll;

import androidx.appcompat.widget.AppCompatImageView;

import app.report2.DelegateHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageHolder extends RecyclerView.ViewHolder {

    public final DelegateHolder binding;

    public ImageHolder(DelegateHolder binding) {
        super((AppCompatImageView) binding.target);
        this.binding = binding;
    }
}
