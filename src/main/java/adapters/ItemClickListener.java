/*
 * Handles the two taps of a cart row, and the constructor used sets the behaviour: adapter first
 * gives type 0, holder first gives type 1. Both branches read the holder's current fields at tap
 * time and forward to the adapter's listener as an ItemCallback. When that listener is null,
 * nothing happens.
 */
package adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import app.model.Product;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final CartItemViewHolder holder;
    public final CartItemAdapter adapter;

    public ItemClickListener(CartItemViewHolder holder, CartItemAdapter adapter) {
        type = 1;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CartItemAdapter adapter = this.adapter;
                // Type 0 acts only when the adapter is editable and a variant is bound; otherwise
                // the tap is ignored.
                if (adapter.editable) {
                    CartItemViewHolder holder = this.holder;
                    Product variant = holder.variant;
                    if (variant != null) {
                        Object listener = adapter.listener;
                        if (listener != null) {
                            CartItem item = holder.item;
                            if (item == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("item");
                                throw null;
                            }
                            ((ItemCallback) listener).onVariantAction(variant, item);
                        }
                    }
                }
                return;
            }
            default: {
                CartItemViewHolder holder = this.holder;
                Integer selectedId = holder.selectedId;
                CartItemAdapter adapter = this.adapter;
                // Type 1 reports the selected id when one is set, and the cart item otherwise. An
                // unset item throws only on the item path.
                if (selectedId == null) {
                    Object listener = adapter.listener;
                    if (listener != null) {
                        CartItem item = holder.item;
                        if (item == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("item");
                            throw null;
                        }
                        ((ItemCallback) listener).onItemSelected(item);
                    }
                } else {
                    Object listener = adapter.listener;
                    if (listener != null) {
                        ((ItemCallback) listener).onIdSelected(selectedId);
                    }
                }
                return;
            }
        }
    }

    public ItemClickListener(CartItemAdapter adapter, CartItemViewHolder holder) {
        type = 0;
        this.adapter = adapter;
        this.holder = holder;
    }
}
