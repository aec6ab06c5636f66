/*
 * RecyclerView row holder for an ItemBinding. The binding's root must be a ConstraintLayout,
 * because the constructor casts it before passing it to the superclass.
 */
package app.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ConstraintViewHolder(ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
