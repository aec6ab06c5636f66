package app.data;

import app.model.Order;
import app.model.OrderStatus;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;
import io.realm.RealmResults;

import java.util.Date;

/** The orders of the kitchen display, as a live Realm result. */
public final class OrderQueries {
    private OrderQueries() {
    }

    /**
     * The orders created since the given time (all when null), of the given status and order number
     * when given, newest first. defaults is the caller's mask of the arguments it left at their
     * defaults (10: the order number and the last one); the null ones count as not given.
     */
    public static RealmResults<Order> findOrders(OrderStatus status, String orderNumber, Date since, int defaults) {
        RealmQuery<Order> query = Realm.getDefaultInstance().where(Order.class);
        if (status != null) {
            query.equalTo("statusValue", status.code);
        }
        if (orderNumber != null) {
            query.equalTo("orderNumber", orderNumber);
        }
        if (since != null) {
            query.greaterThanOrEqualTo("created", since);
        }
        return query.sort("created", Sort.DESCENDING).findAll();
    }
}
