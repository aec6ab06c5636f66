/*
 * RecyclerView holder whose item view is the ConstraintLayout root of an AmountBinding; the
 * binding is kept so the adapter can fill its views.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.AmountBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder
{
    public final AmountBinding binding;

    public ConstraintViewHolder(AmountBinding amountbinding)
    {
        super((ConstraintLayout)amountbinding.root);
        binding = amountbinding;
    }
}
