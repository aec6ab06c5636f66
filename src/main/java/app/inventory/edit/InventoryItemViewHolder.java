package app.inventory.edit;

import app.recycler.BaseViewHolder;
import app.ui.binding.InfoRowBinding;

public final class InventoryItemViewHolder extends BaseViewHolder {
    public final InfoRowBinding binding;

    /**
     * The binding's root view becomes this holder's item view.
     */
    public InventoryItemViewHolder(InfoRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
