package app.listener;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.handlers.ItemBinding;

import u2.g0_2;

/**
 * The binding's root must be a ConstraintLayout, or construction throws ClassCastException.
 */
public final class ConstraintViewHolder extends g0_2 {
    public final ItemBinding binding;

    public ConstraintViewHolder(ItemBinding itemBinding) {
        super((ConstraintLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
