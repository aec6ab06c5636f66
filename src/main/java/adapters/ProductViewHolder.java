/*
 * Keeps the views of one product row plus the item and product last bound into them, which
 * onBindViewHolder sets and ProductClickListener reads. Each holder gets its two listeners once,
 * at creation: the row root uses kind 0 and the action button kind 1.
 */
package adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.ProductRowBinding;

import app.model.CartItem;
import app.model.Product;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
   public final ProductRowBinding binding;
   public CartItem item;
   public Product variant;

   public ProductViewHolder(ProductAdapter adapter, ProductRowBinding binding) {
      super((ConstraintLayout)binding.root);
      this.binding = binding;
      ((ConstraintLayout)binding.root).setOnClickListener(new ProductClickListener(this, adapter));
      ProductClickListener actionListener = new ProductClickListener(adapter, this);
      ((ImageView)binding.actionButton).setOnClickListener(actionListener);
   }
}
