/*
 * Row holder whose view is the RelativeLayout root of a MenuTarget binding; a root of any other
 * type fails the cast with ClassCastException.
 */
package app.inventory.edit;

import widgets.MenuTarget;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.RelativeLayout;

public final class RelativeLayoutViewHolder extends RecyclerView.ViewHolder {
    public final MenuTarget binding;

    public RelativeLayoutViewHolder(MenuTarget binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
