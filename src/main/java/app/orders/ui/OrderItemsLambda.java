package app.orders.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Item content for a list, chosen by classId. 0 draws an order row with "Order", the order number
 * and "View". Any other value draws a checker item. The drawing (compiled Compose) is kept apart
 * in OrderItemsLambdaOther, out of the build: here the rows draw nothing yet.
 */
public final class OrderItemsLambda extends Lambda implements Function4 {
    public final int classId;
    public final List $items;
    public final Function1 $onItemClick;

    /**
     * What the callback must be depends on classId. For any value other than 0 it must also be a
     * CheckerActionHandler, or the cast fails when an item is drawn.
     */
    public OrderItemsLambda(List list, Function1 callback, int classId) {
        super(4);
        this.classId = classId;
        this.$items = list;
        this.$onItemClick = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return Unit.INSTANCE;
    }
}
