/*
 * Runs as the body of a Realm transaction that updates an existing cart item, which is held in the
 * field named order. It first runs a nested transaction on a separately opened default Realm. It
 * then hands one new SelectedModifier per schedule/count entry to the repository Realm's C, and
 * sets the quantity, notes and base price. Finally it sets the custom price from the item's
 * subtotal and passes the item to C.
 */
package app.pos;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionLambda;

import app.model.CartItem;
import app.model.Schedule;
import app.model.SelectedModifier;

import app.report2.AppUtils2;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class OrderSaveTransaction implements Function1 {
    public final CartItem order;
    public final HashMap modifiers;
    public final OrderRepository repository;
    public final int number;
    public final String notes;
    public final Double discount;

    public OrderSaveTransaction(CartItem cartItem, HashMap hashMap, OrderRepository orderRepository, int i, String str, Double d) {
        this.order = cartItem;
        this.modifiers = hashMap;
        this.repository = orderRepository;
        this.number = i;
        this.notes = str;
        this.discount = d;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Realm) obj, "it");
        CartItem cartItem = this.order;
        // Throws NullPointerException here if the item is null, before any Realm work starts.
        cartItem.getClass();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        AppUtils2.runInTransaction(realm, new ActionLambda(3, realm, cartItem));
        realm.close();
        // The map's keys must be Schedule objects and its values Integer counts; any other type
        // fails at the casts below.
        Iterator it = this.modifiers.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Map.Entry entry = (Map.Entry) next;
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            Schedule schedule = (Schedule) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            this.repository.getRealm().C(new SelectedModifier(this.order, ((Integer) value).intValue(), schedule));
        }
        this.order.setQuantity(this.number);
        this.order.setDescription(this.notes);
        this.order.setBasePrice(this.discount);
        // The custom price is computed after quantity, notes and base price have been updated, so
        // calculateSubtotal runs against the new values.
        this.order.setCustomPrice(this.order.calculateSubtotal());
        this.repository.getRealm().C(this.order);
        return Unit.INSTANCE;
    }
}
