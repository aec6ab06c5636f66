/*
 * Item holder that uses the InfoRowBinding's root as its view and keeps the binding for whoever
 * fills the row.
 */
package app.inventory.edit;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.InfoRowBinding;

public final class InventoryItemViewHolder extends RecyclerView.ViewHolder {
    public final InfoRowBinding binding;

    public InventoryItemViewHolder(InfoRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
