/*
 * Holds one RecyclerView row, using the binding's root ConstraintLayout as the item view and
 * keeping the binding for later view access.
 */
package app.ui.adapters;

import app.dispatch.EditCashPositionBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupRequirementViewHolder extends RecyclerView.ViewHolder {
    public final EditCashPositionBinding binding;

    public GroupRequirementViewHolder(EditCashPositionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
