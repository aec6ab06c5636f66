package adapters;

import android.widget.LinearLayout;

import app.ui.list.ListBinding;

import u2.g0_2;

/**
 * Holder whose item view is the list binding's root, a LinearLayout.
 */
public final class LinearViewHolder extends g0_2
{
    public final ListBinding binding;

    public LinearViewHolder(ListBinding listbinding)
    {
        super((LinearLayout)listbinding.root);
        binding = listbinding;
    }
}
