/*
 * Handles clicks in the price mode dialog: kind 0 confirms, and any other kind just dismisses.
 * Confirm reads the chosen DeliveryChannel from the dialog's adapter. If the order already has
 * items and the mode differs, it asks for confirmation and leaves the change to the YES handler.
 * Otherwise it runs OrderStatusTransaction in a Realm transaction, syncs the order and dismisses.
 */
package adapters;

import android.app.AlertDialog;
import android.view.View;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import app.report2.OrderSyncManager;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import app.listener.RecyclerAdapter;

import app.model.Order;
import app.model.DeliveryChannel;

import app.report.CancelOrderClickListener;
import app.report.DismissClickListener;
import app.report.FragmentHolder;
import app.report.OrderStatusTransaction;

public final class PriceModeClickListener implements View.OnClickListener {
    public final int kind;
    public final PriceModeFragment fragment;

    public PriceModeClickListener(PriceModeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    PriceModeFragment f = this.fragment;
                    FragmentHolder callback = f.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    RecyclerAdapter adapter = f.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // adapter.extra is taken as the chosen mode; a null value throws at the check
                    // below.
                    DeliveryChannel mode = (DeliveryChannel) adapter.extra;
                    Intrinsics.checkNotNullParameter(mode, "priceMode");
                    NewOrderFragment fragment1 = callback.fragment;
                    Order order = fragment1.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // Confirmation is asked only when items exist and the mode actually changes;
                    // every other case goes straight to the write below. Example: an order with
                    // two items switching mode gets the prompt. The same order keeping its mode,
                    // or an empty order, is written without asking.
                    if (!order.requireItems().isEmpty()) {
                        Order order2 = fragment1.order;
                        if (order2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        if (order2.getOrderModeEnum() != mode) {
                            // YES hands the order screen and the chosen mode to
                            // CancelOrderClickListener, and NO uses DismissClickListener(0). The
                            // picker is dismissed right away, before either button is pressed.
                            new AlertDialog.Builder(fragment1.requireContext(), R.style.AlertDialogTheme)
                                    .setMessage("Are you sure want to change price mode? All of your items will be removed")
                                    .setPositiveButton("YES", new CancelOrderClickListener(fragment1, mode))
                                    .setNegativeButton("NO", new DismissClickListener(0))
                                    .create().show();
                            f.dismiss();
                            return;
                        }
                    }

                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    // The finally closes the default Realm instance even when the transaction
                    // throws. The sync below runs only after the instance is closed.
                    try {
                        realm.executeTransaction(new OrderStatusTransaction(fragment1, mode, 0));
                    } finally {
                        realm.close();
                    }
                    // Syncs the order as read again from the order screen after the transaction.
                    OrderSyncManager syncManager = new OrderSyncManager(fragment1.requireContext());
                    Order order3 = fragment1.order;
                    if (order3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    syncManager.syncOrder(order3);
                    f.dismiss();
                    return;
                }

            default:
                this.fragment.dismiss();
                return;
        }
    }
}
