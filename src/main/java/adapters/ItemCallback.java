/*
 * Events that a cart-item adapter's listener receives for row taps, variant actions, refreshes and
 * completion.
 */
package adapters;

import app.model.CartItem;
import app.model.Product;

public interface ItemCallback {
    void onItemSelected(CartItem item);

    void onRefresh();

    void onComplete();

    void onVariantAction(Product variant, CartItem item);

    void onIdSelected(int id);
}
