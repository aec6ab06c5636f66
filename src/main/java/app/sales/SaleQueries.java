package app.sales;

import app.model.ApprovalStatus;
import app.model.Order;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

/** The orders the sales reports read: those created within a period, and among them those of given sync statuses. */
public final class SaleQueries {
    private SaleQueries() {
    }

    public static RealmResults<Order> ordersBetween(Date start, Date end) {
        return Realm.getDefaultInstance().where(Order.class).between("created", start, end).findAll();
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
