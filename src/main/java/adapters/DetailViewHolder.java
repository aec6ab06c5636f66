/*
 * Holds one item line of the order item list. The RedeemBinding root becomes the row's view, and
 * the owning adapter is kept so binding code can read its display flags.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.encoding.RedeemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public final OrderItemAdapter adapter;
    public final RedeemBinding binding;

    public DetailViewHolder(OrderItemAdapter _adapter, RedeemBinding _binding) {
        super((ConstraintLayout) _binding.root);
        adapter = _adapter;
        binding = _binding;
    }
}
