package model;

import app.model.CartItem;
import app.model.Order;

import io.realm.Realm;

/** Moves one unit of a line of the split bill from its order to the new order (in a write transaction). */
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
        // The split screen lists a line once per unit: a line of more units gives one of them, as a line of its own.
        if (this.item.getQuantity() > 1) {
            CartItem unit = realm.copyFromRealm(this.item, 0);
            unit.name = java.util.UUID.randomUUID().toString();
            unit.setProduct(this.item.getProduct());
            unit.setQuantity(1);
            unit.setCustomPrice(unit.calculateSubtotal());
            unit.setCustomer(target);
            target.requireItems().add(realm.copyToRealmOrUpdate(unit));
            this.item.setQuantity(this.item.getQuantity() - 1);
            this.item.setCustomPrice(this.item.calculateSubtotal());
            return;
        }
        Order source = this.item.getCustomer();
        if (source != null) {
            source.requireItems().remove(this.item);
        }
        this.item.setCustomer(target);
        target.requireItems().add(this.item);
    }
}
