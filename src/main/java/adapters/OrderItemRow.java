/*
 * One row of the item selection list. A row is either a group header (group set) or an item line
 * (item set). It also carries an optional printing date, shown as a time, and a selected flag that
 * is toggled on click. Equality, hashing and toString cover all four fields.
 */
package adapters;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import app.model.Store;

public final class OrderItemRow {
    public final Store group;
    public final CartItem item;
    public final Date printingDate;
    /**
     * The only mutable field; RowClickListener flips it in place.
     */
    public boolean selected;

    public OrderItemRow(Store group, CartItem item, Date printingDate, boolean selected) {
        this.group = group;
        this.item = item;
        this.printingDate = printingDate;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderItemRow)) {
            return false;
        } else {
            OrderItemRow row = (OrderItemRow) other;
            if (!Intrinsics.areEqual(this.group, row.group)) {
                return false;
            } else if (!Intrinsics.areEqual(this.item, row.item)) {
                return false;
            } else if (!Intrinsics.areEqual(this.printingDate, row.printingDate)) {
                return false;
            } else {
                return this.selected == row.selected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, and each step multiplies the running result by 31. With every
        // field null and selected false, the result is Boolean.hashCode(false), which is 1237.
        // Because selected is included, flipping it changes the hash.
        int result = this.group == null ? 0 : this.group.hashCode();
        result = result * 31 + (this.item == null ? 0 : this.item.hashCode());
        result = result * 31 + (this.printingDate != null ? this.printingDate.hashCode() : 0);
        return result * 31 + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return "Item(group=" + this.group + ", item=" + this.item + ", printingDate=" + this.printingDate + ", selected=" + this.selected + ")";
    }
}
