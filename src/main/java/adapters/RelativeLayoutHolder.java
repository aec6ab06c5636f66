/*
 * RecyclerView holder whose item view is the RelativeLayout root of an EditCashPositionBinding;
 * the binding is kept so the adapter can reach its views.
 */
package adapters;

import android.widget.RelativeLayout;

import app.dispatch.EditCashPositionBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeLayoutHolder extends RecyclerView.ViewHolder
{
    public final EditCashPositionBinding binding;

    public RelativeLayoutHolder(EditCashPositionBinding editcashpositionbinding)
    {
        super((RelativeLayout)editcashpositionbinding.root);
        binding = editcashpositionbinding;
    }
}
