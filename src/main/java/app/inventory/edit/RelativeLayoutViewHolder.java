package app.inventory.edit;

import app.menu.MenuTarget;
import app.recycler.BaseViewHolder;

import android.widget.RelativeLayout;

public final class RelativeLayoutViewHolder extends BaseViewHolder {
    public final MenuTarget binding;

    /**
     * The binding root, cast to RelativeLayout, becomes the item view.
     */
    public RelativeLayoutViewHolder(MenuTarget binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
