/*
 * Handles the two buttons of VehicleNumberDialogFragment. Code 0 just closes it. Any other code
 * runs an ActionDispatcher transaction on the default Realm, syncs the fragment's order through
 * OrderSyncManager, then closes the dialog.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.database.ActionDispatcher;
import app.model.Order;
import app.report2.OrderSyncManager;

import io.realm.Realm;

public final class ReorderClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final VehicleNumberDialogFragment fragment;

  public ReorderClickListener(VehicleNumberDialogFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    switch(this.action){
      case 0:
        fragment.dismiss();
        break;
      default:
        // Each getDefaultInstance call is matched by close in the finally block, even when the
        // transaction throws.
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");

        ActionDispatcher realTransaction = new ActionDispatcher(fragment, 14);
        try {
          // executeTransaction commits when the block returns and cancels when it throws. After a
          // throw, the sync and dismiss below are skipped.
          realm.executeTransaction(realTransaction);
        } finally {
          realm.close();
        }
        OrderSyncManager orderSyncManager = new OrderSyncManager(fragment.requireContext());

        // A missing order throws only after the transaction has already committed.
        Order order = fragment.order;
        if (order == null) {
          Intrinsics.throwUninitializedPropertyAccessException("order");
          throw null;
        }

        orderSyncManager.syncOrder(order);
        
        fragment.dismiss();
        break;
    }
  }
}
