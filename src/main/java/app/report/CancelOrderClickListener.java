/*
 * Handles a confirmed cancel choice in the order screen's dialog. It runs OrderStatusTransaction
 * in mode 1, so the order's items are handled and its status changes in one Realm write. It then
 * refreshes the fragment, sends the updated order to OrderSyncManager and dismisses the dialog.
 */
package app.report;

import app.model.Order;
import app.model.DeliveryChannel;
import app.report2.OrderSyncManager;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import android.content.Context;
import android.content.DialogInterface;

import io.realm.Realm;

public final class CancelOrderClickListener implements DialogInterface.OnClickListener {
   public final NewOrderFragment fragment;
   public final DeliveryChannel status;

   public CancelOrderClickListener(NewOrderFragment fragment, DeliveryChannel status) {
      this.fragment = fragment;
      this.status = status;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Realm realm = Realm.getDefaultInstance();
      DeliveryChannel status = this.status;
      NewOrderFragment fragment = this.fragment;
      // Mode 1 selects OrderStatusTransaction's non-zero branch. executeTransaction commits before
      // the refresh calls below, so those calls read the changed order.
      realm.executeTransaction(new OrderStatusTransaction(fragment, status, 1));
      fragment.onOrderStatusChanged();
      Order order = fragment.order;
      order.refresh(fragment.getContext());
      fragment.refreshOrder();
      fragment.refreshViews();
      Context context = fragment.getContext();
      OrderSyncManager syncManager = new OrderSyncManager(context);
      // The order is read again from the fragment after the refresh calls, and that object is the
      // one sent for sync.
      Order updated = fragment.order;
      syncManager.syncOrder(updated);
      dialog.dismiss();
   }
}
