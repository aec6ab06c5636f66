package app.cashflow.ui;

import app.dispatch.AmountBinding;
import app.model.Payment;
import app.shift.ListAdapter;

import adapters.ActionClickListener;

import u2.g0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CashFlowViewHolder extends g0_2 {
   public final AmountBinding binding;
   public Payment cashFlowItem;

   /**
    * The holder's root is the binding's amount layout, and clicks on the note container go through
    * ActionClickListener with the navigator and this holder.
    */
   public CashFlowViewHolder(final ListAdapter navigator, AmountBinding binding) {
      super((ConstraintLayout)binding.amount);
      this.binding = binding;
      ((ConstraintLayout)binding.noteContainer).setOnClickListener(new ActionClickListener(23, navigator, this));
   }
}
