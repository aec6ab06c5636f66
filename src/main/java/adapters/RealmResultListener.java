/*
 * Forwards a Realm change notification to one screen, picked by kind: kind 0 rebinds an
 * AggregatorFragment, kind 1 refreshes a LockScreenActivity's employee suggestions, kind 2 reacts
 * to a changed Order in a NewOrderFragment, and any other kind updates a PaymentStatusFragment.
 * target must be of the class its kind casts to.
 */
package adapters;

import android.widget.Toast;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import tormevel.id.android.order.AggregatorFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import app.model.Order;
import app.model.OrderStatus;


import app.dialogs.PaymentStatusFragment;

public final class RealmResultListener implements RealmChangeListener {
   public final int kind;
   public final Object target;

   public RealmResultListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChange(Object p0) {
      Object target = this.target;
      switch (this.kind) {
         case 0:
            ((AggregatorFragment)target).bindOrderDetails();
            return;
         case 1:
            ((LockScreenActivity)target).populateEmployeeSuggestions();
            return;
         case 2:
            {
               // Only this branch reads the changed value, which must be the Order itself.
               Order order = (Order)p0;
               // isValid is false once the Realm object has been deleted, and reading its status
               // then would fail.
               boolean valid = RealmObject.isValid(order);
               NewOrderFragment fragment = (NewOrderFragment)target;
               if (valid) {
                  OrderStatus status = order.getOrderStatus();
                  // Rebinds the details before rebuilding the item list, then returns, so only
                  // invalid or inactive orders reach the exit below.
                  if (Order.activeStatuses.contains(status)) {
                     fragment.bindOrderDetails();
                     fragment.rebuildItemList();
                     return;
                  }
               }

               // The order was deleted or is no longer open: leave the screen
               Toast.makeText(fragment.requireContext(), (CharSequence)"Order has been closed", Toast.LENGTH_SHORT).show();
               androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
               return;
            }
         default:
            ((PaymentStatusFragment)target).updateViews();
            return;
      }
   }
}
