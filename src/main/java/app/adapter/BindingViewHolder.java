/*
 * Holds a MenuTarget binding as a RecyclerView view holder, using its root, cast to
 * ConstraintLayout, as the item view.
 */
package app.adapter;

import app.menu.MenuTarget;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final MenuTarget binding;

    public BindingViewHolder(MenuTarget menuTarget) {
        super((ConstraintLayout) menuTarget.root);
        this.binding = menuTarget;
    }
}
