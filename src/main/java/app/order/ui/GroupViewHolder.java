/*
 * Holds one group row's binding and the Store last bound to it; its primary view becomes the item
 * view and gets a click listener built with the owning adapter and this holder.
 */
package app.order.ui;

import app.model.Store;
import app.handlers.OrderHandler;

import adapters.ActionClickListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
   public final OrderHandler binding;
   public Store group;

   public GroupViewHolder(GroupAdapter adapter, OrderHandler binding) {
      super((View) binding.primary);
      this.binding = binding;
      ((LinearLayout)this.binding.primary).setOnClickListener(new ActionClickListener(7,adapter,this));
   }
}
