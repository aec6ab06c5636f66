/*
 * Records one item's update in a delivery as an immutable value: product, quantity, notes and
 * status. DeliveryDetailAction sends item.getNonNullCode(), quantity and notes from it, and the
 * constructor requires notes to be non-null.
 */
package app.delivery;

import app.model.Product;
import app.model.DeliveryStatus;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryItemUpdate {
    public final Product item;
    public final int quantity;
    public final String notes;
    public final DeliveryStatus status;

    public DeliveryItemUpdate(Product item, int quantity, String notes, DeliveryStatus status) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.item = item;
        this.quantity = quantity;
        this.notes = notes;
        this.status = status;
    }
}
