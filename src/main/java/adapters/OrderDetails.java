/*
 * Immutable carrier for one entry's parts: a type code plus up to five optional objects, any of
 * which the constructor can null out through a bit mask.
 */
package adapters;

import app.model.CartItem;
import app.model.Item;
import app.model.OrderLine;
import app.model.Promotion;

import java.util.ArrayList;

public final class OrderDetails {
   public final int type;
   public final Promotion header;
   public final OrderLine order;
   public final ArrayList lines;
   public final CartItem item;
   public final Item redemption;

   // Each set bit in mask leaves the matching argument at its default of null
   public OrderDetails(int type, Promotion promotion, OrderLine orderLine, ArrayList arrayList, CartItem cartItem, Item statusItem, int mask) {
      // Example: mask 6 sets bits 2 and 4, so header and order become null while lines, item and
      // redemption keep the passed values.
      Promotion header = (mask & 2) != 0 ? null : promotion;
      OrderLine payments = (mask & 4) != 0 ? null : orderLine;
      ArrayList lines = (mask & 8) != 0 ? null : arrayList;
      CartItem item = (mask & 16) != 0 ? null : cartItem;
      Item status = (mask & 32) != 0 ? null : statusItem;
      this.type = type;
      this.header = header;
      this.order = payments;
      this.lines = lines;
      this.item = item;
      this.redemption = status;
   }
}
