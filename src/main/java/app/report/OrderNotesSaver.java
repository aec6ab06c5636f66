/*
 * Saves notes typed into the note dialog. It writes them through TransactionAction code 29, syncs
 * the fragment's order, and then closes the Realm it opened.
 */
package app.report;

import app.dialogs.NoteSubmitListener;
import app.model.Order;
import app.report2.OrderSyncManager;
import app.transactions.TransactionAction;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;
import io.realm.Realm;

public final class OrderNotesSaver implements NoteSubmitListener {
   public final NewOrderFragment fragment;

   public OrderNotesSaver(NewOrderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void submit(String notes) {
      Realm realm = Realm.getDefaultInstance();
      NewOrderFragment fragment = this.fragment;
      realm.executeTransaction(new TransactionAction(29, fragment, notes));
      // The sync starts only after executeTransaction has committed, so the order it sends already
      // carries the new notes.
      OrderSyncManager syncManager = new OrderSyncManager(fragment.getContext());
      Order order = fragment.order;
      syncManager.syncOrder(order);
      // This close pairs with the getDefaultInstance call at the start of submit.
      realm.close();
   }
}
