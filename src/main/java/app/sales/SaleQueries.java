package app.sales;

import app.model.ApprovalStatus;
import app.model.Order;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/** The orders the sales reports read: those completed within a period, and those of given sync statuses. */
public final class SaleQueries {
    private SaleQueries() {
    }

    /** The sales of the period: OrderUtils.queryOrdersBetween (completed orders, whole days), the query this name calls. */
    @SuppressWarnings("unchecked")
    public static RealmResults<Order> ordersBetween(Date start, Date end) {
        return app.order.OrderUtils.queryOrdersBetween(start, end);
    }

    /** The orders of the period whose sync status (Order.serverSyncStatusValue) is one of statuses. */
    public static RealmResults<Order> ordersByStatus(Date start, Date end, List<ApprovalStatus> statuses) {
        Integer[] codes = new Integer[statuses.size()];
        for (int i = 0; i < codes.length; i++) {
            codes[i] = statuses.get(i).code;
        }
        return Realm.getDefaultInstance().where(Order.class).between("created", start, end).in("serverSyncStatusValue", codes).findAll();
    }
}
