/*
 * Row holder for an ActivityManualDiscountBinding whose detail area sends clicks to a ClickHandler
 * tagged 2, along with the adapter and this holder.
 */
package app.inventory.edit;

import app.adapter.ClickHandler;
import app.databinding.ActivityManualDiscountBinding;
import app.listener.RecyclerAdapter;
import app.model.Order2;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until assigned from outside this class.
     */
    public Order2 detailSheet;
    public final ActivityManualDiscountBinding binding;

    public ConstraintItemViewHolder(RecyclerAdapter recyclerAdapter, ActivityManualDiscountBinding binding) {
        // The root is cast to ConstraintLayout, so a binding whose root is some other view type
        // fails here with ClassCastException.
        super((ConstraintLayout) binding.root);
        this.binding = binding;

        ((ConstraintLayout) binding.detailLayout).setOnClickListener(new ClickHandler(2, recyclerAdapter, this));
    }
}
