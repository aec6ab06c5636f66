package adapters;

import app.model.CartItem;
import app.model.Item;
import app.model.OrderLine;

import java.util.ArrayList;

/**
 * Immutable row entry; type decides which of the other fields matter.
 */
public final class OrderGroupItem
{

    public final int type;
    public final OrderLine orderLine;
    public final ArrayList lines;
    public final CartItem cartItem;
    public final Item item;

    // Bits of the mask mark the order line (2) and the item (0x10) as left out.
    public OrderGroupItem(int i, OrderLine orderline, ArrayList arraylist, CartItem cartitem, Item item, int j)
    {
        // Only the order line and item can be cleared; lines and cartItem are always kept as
        // passed.
        if ((j & 2) != 0)
        {
            orderline = null;
        }
        if ((j & 0x10) != 0)
        {
            item = null;
        }
        type = i;
        orderLine = orderline;
        lines = arraylist;
        cartItem = cartitem;
        this.item = item;
    }
}
