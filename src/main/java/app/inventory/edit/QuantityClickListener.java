/*
 * Handles the controls of one item row, picked by the action code given at construction. Action 0
 * lowers the quantity by one and action 1 raises it by one. Action 2, and any other value, opens
 * the notes for the row's root view. The quantity exists only as the EditText's text: each click
 * parses it, calls updateStepperButtons with the old value, and writes the new value back. The
 * text stays at 0 or above and at or below getUsesLeft().
 */
package app.inventory.edit;

import android.view.View;
import android.widget.EditText;

import app.encoding.RedeemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {
    public final int action;
    public final InventoryItemViewHolder2 owner;

    public QuantityClickListener(InventoryItemViewHolder2 inventoryItemViewHolder2, int i) {
        this.action = i;
        this.owner = inventoryItemViewHolder2;
    }

    public void onClick(View view) {
        switch (action) {
            case 0: {
                InventoryItemViewHolder2 inventoryItemViewHolder2 = this.owner;
                RedeemBinding binding28 = inventoryItemViewHolder2.binding;
                // parseInt throws NumberFormatException if the field is empty or not a whole
                // number, so the text must always hold an integer when a stepper is pressed.
                int parseInt = Integer.parseInt(((EditText) binding28.quantityInput).getText().toString());
                int effectivePrice = inventoryItemViewHolder2.getRequestItem().getUsesLeft();
                // Called with the value before the change. For example, with "1" and a bound of 5
                // it receives 1, even though the field then becomes "0".
                inventoryItemViewHolder2.updateStepperButtons(parseInt, effectivePrice);
                // Floor of 0: "1" becomes "0" and "0" stays "0". A negative value such as "-2" is
                // left as it is.
                if (parseInt >= 1) {
                    ((EditText) binding28.quantityInput).setText(String.valueOf(parseInt - 1));
                }
                break;
            }
            case 1: {
                InventoryItemViewHolder2 inventoryItemViewHolder22 = this.owner;
                RedeemBinding binding282 = inventoryItemViewHolder22.binding;
                int parseInt2 = Integer.parseInt(((EditText) binding282.quantityInput).getText().toString());
                int effectivePrice2 = inventoryItemViewHolder22.getRequestItem().getUsesLeft();
                inventoryItemViewHolder22.updateStepperButtons(parseInt2, effectivePrice2);
                // Upper bound is getUsesLeft(). With a bound of 5, "4" becomes "5" and "5"
                // stays "5".
                if (parseInt2 < inventoryItemViewHolder22.getRequestItem().getUsesLeft()) {
                    ((EditText) binding282.quantityInput).setText(String.valueOf(parseInt2 + 1));
                }
                break;
            }
            case 2: {
                InventoryItemViewHolder2 inventoryItemViewHolder23 = this.owner;
                // The root is cast to ConstraintLayout, and checkNotNullExpressionValue throws if
                // it is null.
                ConstraintLayout root = (ConstraintLayout) inventoryItemViewHolder23.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                inventoryItemViewHolder23.onNotesClick(root);
                break;
            }
            // Any action other than 0, 1 or 2 behaves exactly like action 2.
            default: {
                InventoryItemViewHolder2 inventoryItemViewHolder24 = this.owner;
                ConstraintLayout root2 = (ConstraintLayout) inventoryItemViewHolder24.binding.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                inventoryItemViewHolder24.onNotesClick(root2);
                break;
            }
        }
    }
}
