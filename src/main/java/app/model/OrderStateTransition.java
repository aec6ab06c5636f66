/*
 * Realm transaction that applies one of several fixed field changes to an Order, chosen by the
 * step given at construction, and saves it with copyToRealmOrUpdate on the stored Realm. The Realm
 * passed to execute is not used. Steps 0 to 5 change the approval status, and some also set the
 * error value or a fresh 8-character session id. Steps 6 to 9 and every other value change the
 * status code, with some also setting a guest count or a delivery task type.
 */
package app.model;

import app.report2.AppUtils2;
import io.realm.Realm;

public final class OrderStateTransition implements Realm.Transaction {
    public final int step;
    public final Order order;
    public final Realm realm;

    public OrderStateTransition(Order order, Realm realm, int step) {
        this.step = step;
        this.order = order;
        this.realm = realm;
    }

    @Override
    public final void execute(Realm db) {
        // Every case returns after saving, so only steps outside 0 to 9 reach the fallback after
        // the switch.
        switch (step) {
            case 0:
                order.setApprovalStatus(0);
                realm.copyToRealmOrUpdate(order);
                return;
            case 1:
                order.setApprovalStatus(2);
                order.setOrderError(2);
                realm.copyToRealmOrUpdate(order);
                return;
            case 2:
                order.setApprovalStatus(2);
                realm.copyToRealmOrUpdate(order);
                return;
            case 3:
                order.setSessionId(AppUtils2.randomCode(8));
                order.setApprovalStatus(2);
                realm.copyToRealmOrUpdate(order);
                return;
            case 4:
                order.setApprovalStatus(3);
                realm.copyToRealmOrUpdate(order);
                return;
            case 5:
                order.setApprovalStatus(2);
                realm.copyToRealmOrUpdate(order);
                return;
            case 6:
                order.setOrderStatusCode(100);
                order.setGuestCount(10);
                realm.copyToRealmOrUpdate(order);
                return;
            case 7:
                order.setOrderStatusCode(70);
                realm.copyToRealmOrUpdate(order);
                return;
            case 8:
                // Without a delivery task, only the guest count and status code change.
                ItemDetails details = order.getDeliveryTask();
                if (details != null) {
                    details.setType(3);
                }

                order.setGuestCount(20);
                order.setOrderStatusCode(20);
                realm.copyToRealmOrUpdate(order);
                return;
            case 9:
                order.setOrderStatusCode(75);
                realm.copyToRealmOrUpdate(order);
                return;
        }

        // Fallback for any step not matched above, including negative values.
        order.setOrderStatusCode(80);
        realm.copyToRealmOrUpdate(order);
    }
}
