package lookup;

import app.model.Order;

import io.realm.Realm;

/** Finds a stored order. */
public final class OrderLookup {
    private OrderLookup() {
    }

    /** The order with this number, or null. */
    public static Order findOrderByNumber(String number) {
        return Realm.getDefaultInstance().where(Order.class).equalTo("number", number).findFirst();
    }
}
