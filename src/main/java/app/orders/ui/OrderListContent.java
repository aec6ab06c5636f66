/*
 * Supplies the list section of an order card. It builds a ListContentLambda from 20, the items and
 * the click callback, and passes it to G_2.a. When the masked flags equal 2 and composer.x() is
 * true, it calls only composer.L() instead. It returns Unit either way.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.lists.ListContentLambda;

import R.o_2;

import Y1.G_2;

import java.util.List;

public final class OrderListContent implements Function2 {
    public final List $items;
    public final Function1 $onItemClick;

    public OrderListContent(List list, Function1 callback) {
        this.$items = list;
        this.$onItemClick = callback;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
            composer.L();
        } else {
            G_2.a(null, null, null, false, null, null, null, false, new ListContentLambda(20, this.$items, this.$onItemClick), composer, 0, 255);
        }
        return Unit.INSTANCE;
    }
}
