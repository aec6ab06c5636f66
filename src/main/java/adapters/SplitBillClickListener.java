/*
 * Handles the split bill screen's buttons. The split path creates a new order of the same type,
 * moves the items in the activity's right-hand list onto it, deducts inventory and recalculates
 * both orders, and syncs both. It then either waits for a web order's server update behind a
 * loading dialog or returns the result at once; the other kind acts as back.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import tormevel.id.android.order.SplitBillActivity;

import app.report2.AppUtils2;
import app.report2.OrderSyncManager;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import app.model.CartItem;
import model.ItemTransaction;
import app.model.Order;
import app.model.OrderChannel;
import model.OrderTransaction;

import app.callbacks2.OrderHandler;

import app.pos.OrderRepository;

import java.util.ArrayList;

public final class SplitBillClickListener implements View.OnClickListener {
   // 0: split button, otherwise back button
   public final int kind;
   public final SplitBillActivity activity;

   public SplitBillClickListener(SplitBillActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SplitBillActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            {
               OrderRepository repository = (OrderRepository)activity.lazyState.getValue();
               Order order = activity.getOrder();
               ArrayList splitItems = activity.rightItems;
               Realm realm = Realm.getDefaultInstance();
               // The new order is created and written in its own transaction before any item
               // transaction refers to it.
               Order newOrder = repository.newOrder(order.getOrderTypeEnum());
               AppUtils2.runTransaction(realm, new OrderTransaction(newOrder, order, repository, 4));
               Realm itemRealm = Realm.getDefaultInstance();
               for (CartItem item : (ArrayList<CartItem>)splitItems) {
                  // One transaction per item, so each move commits separately; an exception stops
                  // the loop with the earlier items already moved.
                  itemRealm.executeTransaction(new ItemTransaction(item, newOrder, itemRealm, 2));
               }
               itemRealm.close();

               order.deductInventory();
               newOrder.deductInventory();
               Context context = repository.context;
               // Both orders are recalculated only after every item transaction has run, using the
               // repository's context.
               order.recalculate(context);
               newOrder.recalculate(context);
               OrderSyncManager syncManager = new OrderSyncManager(activity);
               syncManager.syncOrder(newOrder);
               syncManager.syncOrder(activity.getOrder());
               // For WEB orders the result is left to the presenter's update; returnSplitResult
               // runs here only for other sources.
               if (activity.getOrder().getOrderSource() == OrderChannel.WEB) {
                  Dialog loadingDialog = activity.loadingDialog;
                  if (loadingDialog == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                     throw null;
                  }

                  loadingDialog.show();
                  OrderHandler presenter = activity.presenter;
                  if (presenter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("presenter");
                     throw null;
                  }

                  presenter.updateOrder(activity.getOrder());
               } else {
                  activity.returnSplitResult();
               }
               return;
            }
         default:
            {
               activity.onBackPressed();
               return;
            }
      }
   }
}
