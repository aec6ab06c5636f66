package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one variant row of the inventory list (item_variant): name, price, sku and code,
 * stock state, and the divider under it. The whole row (itemLayout, the root itself) takes the click.
 */
public final class ListBinding {
    public final ConstraintLayout root;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView skuCodeText;
    public final ConstraintLayout itemLayout;
    public final View divider;
    public final TextView stockText;

    public ListBinding(ConstraintLayout root, TextView nameText, TextView priceText, TextView skuCodeText,
            ConstraintLayout itemLayout, View divider, TextView stockText) {
        this.root = root;
        this.nameText = nameText;
        this.priceText = priceText;
        this.skuCodeText = skuCodeText;
        this.itemLayout = itemLayout;
        this.divider = divider;
        this.stockText = stockText;
    }
}
