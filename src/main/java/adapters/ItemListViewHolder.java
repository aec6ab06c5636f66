/*
 * Binds a list row whose action button runs ActionClickListener type 0. That action cancels
 * redemption for every item in this holder's items list, which must be set before a tap, and then
 * reports completion to the adapter's listener.
 */
package adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.list.ListBinding;

public final class ItemListViewHolder extends RecyclerView.ViewHolder {
    public ArrayList items;
    public final ListBinding binding;

    public ItemListViewHolder(CartItemAdapter adapter, ListBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        ActionClickListener listener = new ActionClickListener(0, this, adapter);
        ((ImageView) binding.actionButton).setOnClickListener(listener);
    }
}
