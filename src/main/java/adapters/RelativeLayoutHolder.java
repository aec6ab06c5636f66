package adapters;

import android.widget.RelativeLayout;

import app.dispatch.EditCashPositionBinding;

import u2.g0_2;

/**
 * Holder whose item view is the binding's root, which must be a RelativeLayout for the cast.
 */
public final class RelativeLayoutHolder extends g0_2
{
    public final EditCashPositionBinding binding;

    public RelativeLayoutHolder(EditCashPositionBinding editcashpositionbinding)
    {
        super((RelativeLayout)editcashpositionbinding.root);
        binding = editcashpositionbinding;
    }
}
