/*
 * Immutable wrapper that holds one CartItem.
 */
package adapters;

import app.model.CartItem;

public final class ItemHolder
{
    public final CartItem cartItem;

    public ItemHolder(CartItem cartitem)
    {
        cartItem = cartitem;
    }
}
