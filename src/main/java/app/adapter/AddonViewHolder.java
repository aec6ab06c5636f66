package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.OrderHandler;

/** Holds one add-on row of ItemAdapter (type 9): its root, name and detail views. */
public final class AddonViewHolder extends RecyclerView.ViewHolder {
    public final OrderHandler binding;

    public AddonViewHolder(OrderHandler binding) {
        super((LinearLayout) binding.first);
        this.binding = binding;
    }
}
