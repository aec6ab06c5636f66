/*
 * Holds one row of a RecyclerAdapter list. The ItemBinding root, cast to LinearLayout, becomes the
 * row's view, and the owning adapter is kept beside the binding.
 */
package adapters;

import android.widget.LinearLayout;

import app.handlers.ItemBinding;
import app.listener.RecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderTypeViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerAdapter adapter;
    public final ItemBinding binding;

    public OrderTypeViewHolder(RecyclerAdapter _adapter, ItemBinding _binding) {
        // The cast throws ClassCastException if the binding root is not a LinearLayout.
        super((LinearLayout) _binding.root);
        adapter = _adapter;
        binding = _binding;
    }
}
