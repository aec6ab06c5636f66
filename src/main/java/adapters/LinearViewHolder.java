/*
 * RecyclerView holder that uses the LinearLayout root of a ListBinding as its item view and keeps
 * the binding for filling rows.
 */
package adapters;

import android.widget.LinearLayout;

import app.ui.list.ListBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder
{
    public final ListBinding binding;

    public LinearViewHolder(ListBinding listbinding)
    {
        super((LinearLayout)listbinding.root);
        binding = listbinding;
    }
}
