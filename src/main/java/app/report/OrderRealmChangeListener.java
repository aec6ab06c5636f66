package app.report;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.internal.OsList;

/**
 * Selector 0 only rebinds the order details. Selectors 1, 2 and the default also rebuild the item
 * list first. Cases 1 and 2 run identical code.
 */
public final class OrderRealmChangeListener implements io.realm.t_2 {
    public final NewOrderFragment fragment;
    public final int selector;

    public OrderRealmChangeListener(NewOrderFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object data, io.realm.internal.D_2 changeSet) {
        switch (selector) {
            case 0 -> {
                if (((io.realm.X_2) data).c.h()) {
                    NewOrderFragment myFragment = this.fragment;
                    Order order = myFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    if (io.realm.S_2.R1(order)) {
                        myFragment.bindOrderDetails();
                    }
                }
            }
            case 1 -> {
                io.realm.O_2 list = (io.realm.O_2) data;
                io.realm.e_2 listRealm = list.c;
                // Ignore changes once the realm is closed or the list is no longer valid
                if (listRealm != null) {
                    if (!listRealm.o()) {
                        L2.B_2 listOperator = list.b;
                        if (listOperator == null || !((OsList) listOperator.b).J()) return;
                    } else {
                        return;
                    }
                }

                // A list with no realm skips the checks above and always reaches the update.
                NewOrderFragment myFragment = this.fragment;
                Order order = myFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                if (io.realm.S_2.R1(order)) {
                    // The list is rebuilt before the details are bound, in the same order as in
                    // every other branch.
                    myFragment.rebuildItemList();
                    myFragment.bindOrderDetails();
                }
            }
            case 2 -> {
                io.realm.O_2 list = (io.realm.O_2) data;
                io.realm.e_2 listRealm = list.c;
                if (listRealm != null) {
                    if (!listRealm.o()) {
                        L2.B_2 listOperator = list.b;
                        if (listOperator == null || !((OsList) listOperator.b).J()) return;
                    } else {
                        return;
                    }
                }

                NewOrderFragment myFragment = this.fragment;
                Order order = myFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                if (io.realm.S_2.R1(order)) {
                    myFragment.rebuildItemList();
                    myFragment.bindOrderDetails();
                }
            }
            default -> {
                if (((io.realm.X_2) data).c.h()) {
                    NewOrderFragment myFragment = this.fragment;
                    Order order = myFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    if (io.realm.S_2.R1(order)) {
                        myFragment.rebuildItemList();
                        myFragment.bindOrderDetails();
                    }
                }
            }
        }
    }
}
