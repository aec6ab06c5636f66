package model;

import app.model.CartItem;
import app.model.Order;

import io.realm.Realm;

/** Moves one line of the split bill from its order to the new order (in a write transaction). */
public final class ItemTransaction implements Realm.Transaction {
    public final CartItem item;
    public final Order newOrder;
    public final Realm realm;
    public final int kind;

    public ItemTransaction(CartItem item, Order newOrder, Realm realm, int kind) {
        this.item = item;
        this.newOrder = newOrder;
        this.realm = realm;
        this.kind = kind;
    }

    @Override
    public void execute(Realm realm) {
        Order target = realm.where(Order.class).equalTo("number", this.newOrder.getNumber()).findFirst();
        Order source = this.item.getCustomer();
        if (source != null) {
            source.requireItems().remove(this.item);
        }
        this.item.setCustomer(target);
        target.requireItems().add(this.item);
    }
}
