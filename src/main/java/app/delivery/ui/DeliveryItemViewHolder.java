/*
 * Holds one delivery line's views and wires its two tap targets through DeliveryItemClickListener.
 * The row layout dispatches the line (mode 0). The deleteButton view runs the Realm transaction
 * and refreshes the list (mode 1).
 */
package app.delivery.ui;

import app.model.CachedItem;
import app.model.Product;

import app.listener.RecyclerAdapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.ListBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Both are left null by the constructor and must be assigned before a tap, or the click
     * listeners throw.
     */
    public Product variant;
    public CachedItem deliveryItem;
    public final ListBinding binding;

    public DeliveryItemViewHolder(@NonNull final RecyclerAdapter adapter, @NonNull final ListBinding binding) {
        super(binding.root);
        this.binding = binding;

        final DeliveryItemClickListener rowClick = new DeliveryItemClickListener(adapter, this);
        ((LinearLayout) binding.rowLayout).setOnClickListener(rowClick);

        final DeliveryItemClickListener imageClick = new DeliveryItemClickListener(this, adapter);
        ((ImageView) binding.deleteButton).setOnClickListener(imageClick);
    }
}
