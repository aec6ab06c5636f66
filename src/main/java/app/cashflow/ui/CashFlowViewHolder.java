/*
 * Holds one cash-flow row in a RecyclerView. Its item view is the binding's amount view cast to
 * ConstraintLayout. Clicks on noteContainer go to an ActionClickListener built with 23, the
 * ListAdapter and this holder.
 */
package app.cashflow.ui;

import app.dispatch.AmountBinding;
import app.model.Payment;
import app.shift.ListAdapter;

import adapters.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CashFlowViewHolder extends RecyclerView.ViewHolder {
   public final AmountBinding binding;
   public Payment cashFlowItem;

   public CashFlowViewHolder(final ListAdapter navigator, AmountBinding binding) {
      super((ConstraintLayout)binding.amount);
      this.binding = binding;
      ((ConstraintLayout)binding.noteContainer).setOnClickListener(new ActionClickListener(23, navigator, this));
   }
}
