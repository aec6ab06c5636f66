/*
 * Handles clicks in the order type dialog: kind 0 is the confirm button, and any other kind closes
 * the dialog. Confirm reads the type chosen in the dialog's RecyclerAdapter and compares it with
 * the current order's type. If they differ and any item is still active, it refuses with an alert.
 * Otherwise it runs TaggedAction with the chosen type in a Realm transaction, calls bindOrderType
 * and syncs the order. Every path ends by dismissing the dialog.
 */
package adapters;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.View;

import tormevel.id.android.R;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import app.report2.OrderSyncManager;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.listener.RecyclerAdapter;

import app.model.CartItem;
import app.model.Order;
import app.model.OrderType;

import app.pos.ServiceFactory;

import app.report.OrderNotesSaver;
import app.report.TaggedAction;

import app.database.ViewHelpers;

public final class OrderTypeClickListener implements View.OnClickListener {
    /**
     * 0 for the confirm button, anything else for the close button; OrderTypeFragment sets it when
     * wiring the buttons.
     */
    public final int kind;
    public final OrderTypeFragment fragment;

    public OrderTypeClickListener(OrderTypeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    OrderTypeFragment f = this.fragment;
                    OrderNotesSaver callback = f.callback;
                    // A null callback, adapter or order throws
                    // UninitializedPropertyAccessException through the Intrinsics call. The throw
                    // null after it only marks that the branch ends.
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    RecyclerAdapter adapter = f.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // adapter.extra is taken as the chosen OrderType; a null value throws at the
                    // check below.
                    OrderType orderType = (OrderType) adapter.extra;
                    Intrinsics.checkNotNullParameter(orderType, "orderType");
                    NewOrderFragment fragment = callback.fragment;
                    Order order = fragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }
                    // Picking the type the order already has skips all the work and only
                    // dismisses.
                    if (order.getOrderTypeEnum() != orderType) {
                        Order order2 = fragment.order;
                        if (order2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        List items = order2.requireItems();
                        // The order type may only change while every item is already removed.
                        boolean hasActiveItem = false;
                        // The loop stops at the first item not yet redeemed. An order with no
                        // items has none active, so it may change type.
                        for (Object item : items) {
                            if (!((CartItem) item).isRedeemed()) {
                                hasActiveItem = true;
                                break;
                            }
                        }
                        // On refusal, an alert with one OK button, handled by ServiceFactory(6),
                        // is shown and the picker is closed. The order is left untouched.
                        if (hasActiveItem) {
                            Context context = fragment.requireContext();
                            ServiceFactory okListener = new ServiceFactory(6);
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
                            builder.setMessage("Please remove all items in this order before changing order type.");
                            ViewHelpers.showConfirmDialog(okListener, builder, "OK");
                            f.dismiss();
                            return;
                        }

                        // The default Realm instance is opened here and closed after the sync at
                        // the end of this branch.
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        // executeTransaction runs synchronously, so bindOrderType and the sync
                        // below see the state TaggedAction left.
                        realm.executeTransaction(new TaggedAction(0, fragment, orderType));
                        fragment.bindOrderType();
                        OrderSyncManager syncManager = new OrderSyncManager(fragment.requireContext());
                        Order order3 = fragment.order;
                        if (order3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("order");
                            throw null;
                        }
                        // The order is read again from the order screen after the transaction
                        // before it is synced.
                        syncManager.syncOrder(order3);
                        realm.close();
                    }
                    f.dismiss();
                    return;
                }

            default:
                this.fragment.dismiss();
                return;
        }
    }
}
