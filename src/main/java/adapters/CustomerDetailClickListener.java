/*
 * Handles the customer detail screen's buttons. Saving runs an ActionDispatcher transaction in the
 * default Realm, syncs the order through OrderSyncManager and then finishes the activity; the
 * other kind only finishes it.
 */
package adapters;

import android.view.View;

import tormevel.id.android.order.CustomerDetailActivity;

import app.report2.OrderSyncManager;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;

import app.database.ActionDispatcher;

public final class CustomerDetailClickListener implements View.OnClickListener {
  // 0: save the customer details, otherwise close the screen
  public final int kind;
  public final CustomerDetailActivity activity;

  public CustomerDetailClickListener(CustomerDetailActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    CustomerDetailActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        {
          Realm realm = Realm.getDefaultInstance();
          try {
            realm.executeTransaction(new ActionDispatcher(activity, 8));
          } finally {
            // Closed in finally so the Realm instance is released even when the transaction
            // throws.
            realm.close();
          }
          OrderSyncManager syncManager = new OrderSyncManager(activity);
          Order order = activity.order;
          if (order == null) {
            // The order field is set after construction; this throws if it is still unset, and the
            // throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("order");
            throw null;
          }

          // executeTransaction has already committed by the time the order is synced here.
          syncManager.syncOrder(order);
          activity.finish();
          return;
        }
      default:
        {
          activity.finish();
          return;
        }
    }
  }
}
