package layouts;

import android.view.View;

/**
 * View binding of a line of a promotion group in the cart (item_promotion_line, ProductAdapter): the
 * line's name, quantity, price, notes, item code, limit label, checker icon, action button and divider.
 */
public final class ProductRowBinding {
    public View root;
    public View itemName;
    public View limitLabel;
    public View itemDetails;
    public View expiryIcon;
    public View itemQty;
    public View actionButton;
    public View divider;
    public View itemCode;
    public View itemPrice;
}
