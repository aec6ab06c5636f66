/*
 * Holds one product card's binding and the Product last bound to it; the card becomes the item
 * view and gets a click listener built with the owning MultiViewAdapter and this holder.
 */
package app.order.ui;

import app.model.Product;
import app.presenter.Handler2;

import adapters.ActionClickListener;
import adapters.MultiViewAdapter;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final Handler2 binding;
   public Product item;

   public ItemViewHolder(MultiViewAdapter adapter, Handler2 binding) {
      super((android.view.View) binding.primary);
      this.binding = binding;
      ((CardView)this.binding.primary).setOnClickListener(new ActionClickListener(6,adapter,this));
   }
}
