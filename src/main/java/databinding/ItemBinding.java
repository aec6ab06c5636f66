package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a cart line or redemption row (item_cart_line, CartItemAdapter): quantity and its label,
 * name, price, notes, remarks, item code, limit badge, checker icon, who removed it, its remove button and
 * divider.
 */
public final class ItemBinding {
    public final View root;
    public final View removedBy;
    public final View name;
    public final View badge;
    public final View divider;
    public final View notes;
    public final View taxIndicator;
    public final View quantity;
    public final View label;
    public final View removeIcon;
    /** The line's button, as its holder names it: the remove icon. */
    public final View actionButton;
    public final View remarks;
    public final View code;
    public final View price;

    public ItemBinding(ConstraintLayout root, TextView removedBy, TextView name, TextView badge, View divider, TextView notes,
            ImageView taxIndicator, TextView quantity, TextView label, ImageView removeIcon, TextView remarks, TextView code,
            TextView price) {
        this.root = root;
        this.removedBy = removedBy;
        this.name = name;
        this.badge = badge;
        this.divider = divider;
        this.notes = notes;
        this.taxIndicator = taxIndicator;
        this.quantity = quantity;
        this.label = label;
        this.removeIcon = removeIcon;
        this.actionButton = removeIcon;
        this.remarks = remarks;
        this.code = code;
        this.price = price;
    }
}
