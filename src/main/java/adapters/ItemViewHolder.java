/*
 * Holds one group header line of the order item list. The IconTextBinding root is the row's view,
 * and the adapter is kept for the click listener to refresh.
 */
package adapters;

import app.ui.binding.IconTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemAdapter adapter;
    public final IconTextBinding binding;

    public ItemViewHolder(OrderItemAdapter _adapter, IconTextBinding _binding) {
        super(_binding.rootView);
        adapter = _adapter;
        binding = _binding;
    }
}
