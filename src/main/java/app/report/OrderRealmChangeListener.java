/*
 * Re-renders the new-order fragment when a watched Realm collection changes. Selector 0 and the
 * default expect RealmResults, while selectors 1 and 2 expect a RealmList; any other type fails
 * the cast. Each branch does nothing unless both the collection and the fragment's order are still
 * valid. When they are, selector 0 only rebinds the order details, and the other selectors rebuild
 * the item list first. The change set is never inspected, so any change causes a full refresh.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import app.model.Order;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public final class OrderRealmChangeListener implements OrderedRealmCollectionChangeListener {
    public final NewOrderFragment fragment;
    public final int selector;

    public OrderRealmChangeListener(NewOrderFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChange(Object data, OrderedCollectionChangeSet changeSet) {
        switch (selector) {
            case 0 -> {
                if (((RealmResults) data).isValid()) {
                    NewOrderFragment myFragment = this.fragment;
                    Order order = myFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    // RealmObject.isValid is false once the order has been deleted or its realm
                    // closed, so a deleted order is never bound.
                    if (RealmObject.isValid(order)) {
                        myFragment.bindOrderDetails();
                    }
                }
            }
            case 1 -> {
                RealmList list = (RealmList) data;
                // Ignore changes once the realm is closed or the list is no longer valid
                if (!list.isValid()) return;

                // An unmanaged list is always valid and reaches the update.
                NewOrderFragment myFragment = this.fragment;
                Order order = myFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                if (RealmObject.isValid(order)) {
                    // The item list is rebuilt before the details are bound, the same order used
                    // in the other refreshing branches.
                    myFragment.rebuildItemList();
                    myFragment.bindOrderDetails();
                }
            }
            case 2 -> {
                // Same guard and the same refresh as selector 1.
                if (!((RealmList) data).isValid()) return;

                NewOrderFragment myFragment = this.fragment;
                Order order = myFragment.order;
                if (order == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("order");
                    throw null;
                }

                if (RealmObject.isValid(order)) {
                    myFragment.rebuildItemList();
                    myFragment.bindOrderDetails();
                }
            }
            default -> {
                if (((RealmResults) data).isValid()) {
                    NewOrderFragment myFragment = this.fragment;
                    Order order = myFragment.order;
                    if (order == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("order");
                        throw null;
                    }

                    if (RealmObject.isValid(order)) {
                        myFragment.rebuildItemList();
                        myFragment.bindOrderDetails();
                    }
                }
            }
        }
    }
}
