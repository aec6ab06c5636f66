/*
 * Handles the two buttons of TableNumberDialogFragment: one closes it, the other saves the typed
 * table number for the dialog's order. Before saving, a non-empty number is checked against other
 * open orders, and a clash shows an alert and keeps the dialog open. A successful save runs a
 * Realm write, syncs the order through OrderSyncManager and closes the dialog.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.database.ViewHelpers;
import app.dispatch.AmountBinding;
import app.model.Order;
import app.model.OrderState;
import app.order.OrderUtils;
import app.pos.ServiceFactory;
import app.report.TaggedAction;
import app.report2.OrderSyncManager;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Case;

import java.util.Date;
import java.util.List;
import tormevel.id.android.R;

public final class TableNumberClickListener implements View.OnClickListener {
    public final int actionId;
    public final TableNumberDialogFragment dialog;

    public TableNumberClickListener(TableNumberDialogFragment tableNumberDialogFragment, int i) {
        this.actionId = i;
        this.dialog = tableNumberDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                TableNumberDialogFragment tableNumberDialogFragment = this.dialog;
                AmountBinding amountBinding = tableNumberDialogFragment.binding;
                if (amountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String tableNumber = ((EditText) amountBinding.tableNumberInput).getText().toString();
                // An empty entry skips the clash check and still goes on to the write below.
                if (tableNumber.length() > 0) {
                    // Searches the open orders from the query built for the current date for this
                    // table number. The dialog's own order is excluded by a case-sensitive number
                    // match, so re-saving the table it already holds is not a clash.
                    RealmQuery realmQueryBuildOrderQuery = OrderUtils.buildOrderQuery(OrderState.OPEN, new Date());
                    realmQueryBuildOrderQuery.equalTo("tableNumber", tableNumber);
                    Order order = tableNumberDialogFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    String orderNumber = order.requireOrderNumber();
                    realmQueryBuildOrderQuery.notEqualTo("number", orderNumber, Case.SENSITIVE);
                    Order takenBy = (Order) realmQueryBuildOrderQuery.findFirst();
                    if (takenBy != null) {
                        Context context = tableNumberDialogFragment.requireContext();
                        // Example: entering 5 while open order A12 holds table 5 shows "Table 5 is
                        // taken by order A12" and returns without writing anything.
                        String error = "Table " + tableNumber + " is taken by order " + takenBy.requireOrderNumber();
                        ServiceFactory serviceFactory = new ServiceFactory(6);
                        Intrinsics.checkNotNullParameter(error, "error");
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                        alertDialogBuilder.setMessage(error);
                        ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                        return;
                    }
                }
                Realm realmR = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realmR, "getDefaultInstance(...)");
                try {
                    // The write task receives the dialog and the typed number, and the Realm is
                    // closed in finally even if the write throws.
                    realmR.executeTransaction(new TaggedAction(7, tableNumberDialogFragment, tableNumber));
                } finally {
                    realmR.close();
                }
                OrderSyncManager orderSyncManager = new OrderSyncManager(tableNumberDialogFragment.requireContext());
                Order order2 = tableNumberDialogFragment.order;
                if (order2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }
                // Syncing starts only after the local transaction has finished, and the dialog
                // closes right after.
                orderSyncManager.syncOrder(order2);
                tableNumberDialogFragment.dismiss();
                return;
        }
    }
}
