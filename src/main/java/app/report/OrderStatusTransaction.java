/*
 * Realm transaction that stores a DeliveryChannel's ordinal as the order mode of the fragment's
 * order. It touches the order and writes it with insertOrUpdate. Mode 0 does only this. Any other
 * mode first runs IteratorAction over the order's items.
 */
package app.report;

import app.actions.IteratorAction;
import app.model.Order;
import app.model.DeliveryChannel;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.Realm;

import java.util.Iterator;

public final class OrderStatusTransaction implements Realm.Transaction {
   public final DeliveryChannel status;
   /**
    * A value of 0 selects the plain status change, and any other value selects the branch that
    * handles items first. CancelOrderClickListener passes 1.
    */
   public final int mode;
   public final NewOrderFragment fragment;

   public OrderStatusTransaction(NewOrderFragment fragment, DeliveryChannel status, int mode) {
      this.mode = mode;
      this.fragment = fragment;
      this.status = status;
   }

   @Override
   public final void execute(Realm realm) {
      NewOrderFragment fragment;
      switch(this.mode) {
      case 0: {
         fragment = this.fragment;
         Order order = fragment.order;
         DeliveryChannel status = this.status;
         // The ordinal is what gets persisted. For example, the third DeliveryChannel constant is
         // stored as 2, so reordering the enum changes how stored orders are read.
         order.setOrderMode(status.ordinal());
         Order touched = fragment.order;
         touched.touch();
         Order saved = fragment.order;
         // insertOrUpdate writes the whole order object, so it has to follow setOrderMode and
         // touch to capture both changes.
         realm.insertOrUpdate(saved);
         return;
      }
      default: {
         // Other modes also handle the order's items before changing the status
         fragment = this.fragment;
         Order order = fragment.order;
         // The items are removed in the caller's transaction (a second one on this thread would
         // fail), before the status changes.
         Iterator iterator = order.requireItems().iterator();
         new IteratorAction(iterator, 4).invoke(realm);
         Order updated = fragment.order;
         DeliveryChannel status = this.status;
         updated.setOrderMode(status.ordinal());
         Order touched = fragment.order;
         touched.touch();
         Order saved = fragment.order;
         realm.insertOrUpdate(saved);
         return;
      }
      }
   }
}
