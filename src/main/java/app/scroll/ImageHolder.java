package app.scroll;

import androidx.appcompat.widget.AppCompatImageView;

import app.report2.DelegateHolder;

import recycler.BaseViewHolder;

public final class ImageHolder extends BaseViewHolder {

    public final DelegateHolder binding;

    /**
     * The binding's target must be an AppCompatImageView; it becomes this holder's item view.
     */
    public ImageHolder(DelegateHolder binding) {
        super((AppCompatImageView) binding.target);
        this.binding = binding;
    }
}
