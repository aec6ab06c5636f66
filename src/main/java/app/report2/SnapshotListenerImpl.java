/*
 * Applies Firestore snapshot changes to local Realm orders, matching each document to an order by
 * its document id. Added or modified documents run a transaction with their data and the sync
 * manager. They are skipped when the local order already has the same revision_number or is in a
 * closed status. Removed documents run a transaction on the local order only if it exists and is
 * not closed. A listener error is only printed, and any snapshot delivered with it is still
 * processed.
 */
package app.report2;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import actions.ActionLambda;
import app.model.MergeFunction;
import app.model.Order;
import app.order.OrderUtils;

import io.realm.Realm;

import kotlin.NoWhenBranchMatchedException;

public final class SnapshotListenerImpl implements EventListener<QuerySnapshot> {
    public final OrderSyncManager sync;

    public SnapshotListenerImpl(OrderSyncManager sync) {
        this.sync = sync;
    }

    @Override
    public final void onEvent(QuerySnapshot querySnapshot, FirebaseFirestoreException firebaseFirestoreException) {
        if (firebaseFirestoreException != null) {
            firebaseFirestoreException.printStackTrace();
        }
        if (querySnapshot != null) {
            List list = querySnapshot.getDocumentChanges();
            if (list != null) {
                for (DocumentChange documentChange : (List<DocumentChange>) list) {
                    QueryDocumentSnapshot docSnapshot = documentChange.getDocument();
                    // In DocumentChange.Type, ordinals 0, 1 and 2 are ADDED, MODIFIED and REMOVED.
                    // Any other value throws.
                    int changeType = documentChange.getType().ordinal();
                    OrderSyncManager orderSyncM = this.sync;
                    if (changeType != 0 && changeType != 1) {
                        if (changeType != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String str2 = docSnapshot.getId();
                        Intrinsics.checkNotNullExpressionValue(str2, "getId(...)");
                        List activeStatuses = Order.activeStatuses;
                        Order order = OrderUtils.findOrderByNumber(str2);
                        // A removal with no local order, or one whose order is already closed, is
                        // ignored.
                        if (order == null || Order.closedStatuses.contains(order.getOrderStatus())) {
                            continue;
                        }
                        Realm realm = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                        AppUtils2.runInTransaction(realm, new MergeFunction(3, order));
                        continue;
                    }
                    String str = docSnapshot.getId();
                    Intrinsics.checkNotNullExpressionValue(str, "getId(...)");
                    Map map = docSnapshot.getData();
                    Intrinsics.checkNotNullExpressionValue(map, "getData(...)");
                    List activeStatuses = Order.activeStatuses;
                    Order order = OrderUtils.findOrderByNumber(str);
                    // syncOrder stores getOrderUuid under revision_number, so equal values skip
                    // the update. For example, local "a" with remote "a" is skipped, while remote
                    // "b" is applied. A missing local order also reaches the transaction.
                    if (order != null && (Intrinsics.areEqual(order.getOrderUuid(), map.get("revision_number")) || Order.closedStatuses.contains(order.getOrderStatus()))) {
                        continue;
                    }
                    Realm realm = Realm.getDefaultInstance();
                    Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                    AppUtils2.runInTransaction(realm, new ActionLambda(17, map, orderSyncM));
                }
            }
        }
    }
}
