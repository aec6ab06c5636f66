/*
 * Holds one item binding for a RecyclerView row and uses the binding's root, cast to
 * ConstraintLayout, as the item view, so the cast fails if that root has any other type.
 */
package app.masterdata;

import app.handlers.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

/* ---------------------------------------------------------------------
 * ViewHolder
 * -------------------------------------------------------------------*/
public final class MasterDataViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public MasterDataViewHolder(ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
