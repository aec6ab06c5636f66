/*
 * Holds one delivery item row as an immutable value: name and notes are required non-null, while
 * code, description and the three quantities may be null.
 */
package app.delivery;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryItemData {
    public final String name;
    public final String code;
    public final String description;
    public final Integer quantity;
    public final Integer returnedQuantity;
    public final Integer damagedQuantity;
    public final String notes;

    /**
     * A null name or notes makes Intrinsics throw at construction; the other arguments are stored
     * as given.
     */
    public DeliveryItemData(String name, String code, String description, Integer quantity, Integer returnedQuantity, Integer damagedQuantity, String notes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.name = name;
        this.code = code;
        this.description = description;
        this.quantity = quantity;
        this.returnedQuantity = returnedQuantity;
        this.damagedQuantity = damagedQuantity;
        this.notes = notes;
    }
}
