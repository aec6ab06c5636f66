/*
 * Holds one row of the delivery item list and connects its controls to the adapter. The
 * constructor gives the minus, plus, empty-area and notes views each a QuantityClickListener with
 * its own code, 0 to 3. It gives the quantity input a QuantityEditorActionListener. Every listener
 * shares this holder and the adapter. deliveryItem must be assigned before getDeliveryItem is
 * called.
 */
package app.delivery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.DeliveryRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeliveryItemViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * The constructor leaves this unset; getDeliveryItem throws until something assigns it.
     */
    public DeliveryItemUpdate deliveryItem;
    public final DeliveryRowBinding binding;

    public DeliveryItemViewHolder2(DeliveryItemAdapter deliveryItemAdapter, DeliveryRowBinding deliveryRowBinding) {
        super(deliveryRowBinding.root);
        this.binding = deliveryRowBinding;
        deliveryRowBinding.minusButton.setOnClickListener(new QuantityClickListener(this, deliveryItemAdapter, 0));
        deliveryRowBinding.plusButton.setOnClickListener(new QuantityClickListener(this, deliveryItemAdapter, 1));
        deliveryRowBinding.quantityInput.setOnEditorActionListener(new QuantityEditorActionListener(this, deliveryItemAdapter));
        deliveryRowBinding.emptyLayout.setOnClickListener(new QuantityClickListener(this, deliveryItemAdapter, 2));
        deliveryRowBinding.notesButton.setOnClickListener(new QuantityClickListener(this, deliveryItemAdapter, 3));
    }

    /**
     * Exactly one of the two layouts ends up visible. For example, empty quantityText shows
     * emptyLayout and hides filledLayout, while any text, even "0", shows filledLayout.
     */
    public static void toggleEmptyState(DeliveryRowBinding deliveryRowBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryRowBinding, "binding");
        if (deliveryRowBinding.quantityText.getText().toString().length() == 0) {
            deliveryRowBinding.filledLayout.setVisibility(View.GONE);
            deliveryRowBinding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        deliveryRowBinding.filledLayout.setVisibility(View.VISIBLE);
        deliveryRowBinding.emptyLayout.setVisibility(View.GONE);
    }

    public final DeliveryItemUpdate getDeliveryItem() {
        DeliveryItemUpdate deliveryItemUpdate = this.deliveryItem;
        if (deliveryItemUpdate != null) {
            return deliveryItemUpdate;
        }
        // Throws UninitializedPropertyAccessException when deliveryItem was never set, so the next
        // line is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("deliveryItem");
        throw null;
    }
}
