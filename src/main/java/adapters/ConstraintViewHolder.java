package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch.AmountBinding;

import u2.g0_2;

/**
 * Holder whose item view is the binding's root, cast to ConstraintLayout.
 */
public final class ConstraintViewHolder extends g0_2
{
    public final AmountBinding binding;

    public ConstraintViewHolder(AmountBinding amountbinding)
    {
        super((ConstraintLayout)amountbinding.root);
        binding = amountbinding;
    }
}
