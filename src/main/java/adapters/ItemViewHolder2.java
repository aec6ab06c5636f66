/*
 * Holds one row of an EditCashPositionBinding layout together with the CartItem bound to it. On
 * creation it wires the row's action layout to an ActionClickListener built with 5, the adapter
 * and this holder.
 */
package adapters;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listener.RecyclerAdapter;

import app.model.CartItem;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.EditCashPositionBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
   public CartItem item;
   public final EditCashPositionBinding binding;

   public ItemViewHolder2(RecyclerAdapter adapter, EditCashPositionBinding binding) {
      super((ConstraintLayout)binding.root);
      this.binding = binding;
      ActionClickListener clickListener = new ActionClickListener(5, adapter, this);
      ((LinearLayout)binding.actionLayout).setOnClickListener(clickListener);
   }
}
