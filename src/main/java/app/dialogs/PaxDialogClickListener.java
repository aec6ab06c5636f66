/*
 * Handles the pax dialog's buttons. Action 0 dismisses; any other action validates the typed pax,
 * writes it in a Realm transaction, syncs the fragment's order and dismisses. Input that parses to
 * an integer below 1 is refused with an alert, and the dialog stays open. Text that is not an
 * integer yields null, which is accepted and passed on as null.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.database.ViewHelpers;
import androidx.appcompat.app.AlertDialog;
import app.dispatch.AmountBinding;
import app.model.Order;
import app.pos.ServiceFactory;
import app.report.TaggedAction;
import app.report2.OrderSyncManager;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import tormevel.id.android.R;

public final class PaxDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PaxDialogFragment fragment;

    public PaxDialogClickListener(PaxDialogFragment paxDialogFragment, int i) {
        this.action = i;
        this.fragment = paxDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                PaxDialogFragment paxDialogFragment = this.fragment;
                AmountBinding amountBinding = paxDialogFragment.binding;
                if (amountBinding != null) {
                    // toIntOrNull gives null for empty or non-numeric text such as "" or "2.5",
                    // and the number otherwise, so "0" gives 0.
                    Integer pax = StringsKt.toIntOrNull(amountBinding.input.getText().toString());
                    // Null passes this check, so a blank field still reaches the transaction,
                    // while 0 or -3 go to the alert branch.
                    if (pax == null || pax.intValue() >= 1) {
                        // The default Realm is closed in finally even if the transaction throws. A
                        // TaggedAction with code 4, holding the fragment and pax, is the
                        // transaction body.
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        try {
                            realm.executeTransaction(new TaggedAction(4, paxDialogFragment, pax));
                        } finally {
                            realm.close();
                        }
                        // The sync starts only after the transaction has committed and the Realm
                        // is closed.
                        OrderSyncManager orderSyncManager = new OrderSyncManager(paxDialogFragment.requireContext());
                        Order order = paxDialogFragment.order;
                        if (order == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        orderSyncManager.syncOrder(order);
                        paxDialogFragment.dismiss();
                        return;
                    }
                    // No dismiss on this path, so the user can correct the value.
                    Context context = paxDialogFragment.requireContext();
                    ServiceFactory serviceFactory = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                    alertDialogBuilder.setMessage("Pax can't be less than 1");
                    ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
