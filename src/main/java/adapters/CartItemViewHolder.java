/*
 * Holds the bound product, cart item and optional selected id for one cart row, and wires its two
 * taps through ItemClickListener. A tap on the whole row runs the variant action, and a tap on the
 * action button runs selection; both go through the owning adapter.
 */
package adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemBinding;

import app.model.CartItem;
import app.model.Product;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public Product variant;
    public CartItem item;
    public Integer selectedId;
    public final ItemBinding binding;

    public CartItemViewHolder(CartItemAdapter adapter, ItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        ((ConstraintLayout) binding.root).setOnClickListener(new ItemClickListener(adapter, this));
        ItemClickListener actionListener = new ItemClickListener(this, adapter);
        ((ImageView) binding.actionButton).setOnClickListener(actionListener);
    }
}
