/*
 * Copies the table, pax, price mode, customer details and member details from one order onto
 * another, then writes the target to the realm passed as the function's argument. It is shaped as
 * a Function1 so code that supplies the realm can run it.
 */
package model;

import app.model.Order;
import app.pos.OrderRepository;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The split bill's new order takes over the original's table, customer, member and price mode
 * (SplitBillClickListener, in a write transaction).
 */
public final class OrderTransaction implements Function1 {
    public final Order newOrder;
    public final Order order;
    public final OrderRepository repository;
    public final int kind;

    public OrderTransaction(Order newOrder, Order order, OrderRepository repository, int kind) {
        this.newOrder = newOrder;
        this.order = order;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object realm) {
        Order target = this.newOrder;
        Order source = this.order;
        // Every copy onto target is done before the realm write, so the stored order carries all
        // of them.
        target.setTableNumber(source.getTableNumber());
        target.setPax(source.getPax());
        target.setPriceModeOrdinal(source.getPriceModeOrdinal());
        target.setCustomerName(source.getCustomerName());
        target.setCustomerMobileNumber(source.getCustomerMobileNumber());
        target.setCustomerEmail(source.getCustomerEmail());
        target.setCustomerAddress(source.getCustomerAddress());
        target.setMemberPhone(source.getMemberPhone());
        target.setMemberName(source.getMemberName());
        target.setMemberEmail(source.getMemberEmail());
        ((Realm) realm).copyToRealmOrUpdate(target);
        // Unit.INSTANCE is the value Kotlin uses as the result of a function that returns nothing.
        return Unit.INSTANCE;
    }
}
