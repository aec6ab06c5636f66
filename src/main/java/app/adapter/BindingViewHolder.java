package app.adapter;

import app.menu.MenuTarget;
import app.recycler.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingViewHolder extends BaseViewHolder {
    public final MenuTarget binding;

    public BindingViewHolder(MenuTarget menuTarget) {
        // Throws ClassCastException unless the menu target's root is a ConstraintLayout.
        super((ConstraintLayout) menuTarget.root);
        this.binding = menuTarget;
    }
}
