package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one line of a delivery being made (RecyclerAdapter mode 12): the row that opens
 * the line, the variant's name, label, quantity and SKU, and the delete button.
 */
public final class ListBinding {
    public final ConstraintLayout root;
    public final LinearLayout rowLayout;
    public final TextView titleView;
    public final TextView labelView;
    public final TextView quantityView;
    public final ImageView deleteButton;
    public final TextView skuView;

    public ListBinding(ConstraintLayout root, LinearLayout rowLayout, TextView titleView, TextView labelView,
            TextView quantityView, ImageView deleteButton, TextView skuView) {
        this.root = root;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.labelView = labelView;
        this.quantityView = quantityView;
        this.deleteButton = deleteButton;
        this.skuView = skuView;
    }
}
