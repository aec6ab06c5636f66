/*
 * Suspend lambda that filters an order list by the selected tab and a boolean flag; it serves as
 * the combining function of a FlowOperator. invoke copies its three inputs into a fresh instance
 * and runs invokeSuspend at once. invokeSuspend returns a new list of the kept orders in their
 * input order; an empty input gives an empty list.
 */
package app.ui;

import kotlin.Unit;

import app.model.OrderStatus;

import app.model.Order;

import app.model.OrderTab;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OrderFilter extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * These three fields are set by invoke just before invokeSuspend and are read only there.
     */
    public OrderTab status;
    public boolean completedOnly;
    public List orders;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as tab, flag, list, continuation; inputs supplied in another order fail
        // on these casts.
        OrderTab status = (OrderTab) obj;
        boolean bool = (Boolean) obj2;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call leaves the receiving instance unchanged, so a single template
        // instance can serve every emission.
        OrderFilter filter = new OrderFilter(4, continuation);
        filter.status = status;
        filter.completedOnly = bool;
        filter.orders = (List) obj3;
        return filter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        OrderTab status = this.status;
        OrderStatus completedStatus = null;
        // The extra status test applies only on the COMPLETED tab. With the flag set on any other
        // tab, completedStatus stays null and every order passes it.
        if (this.completedOnly && status == OrderTab.COMPLETED) {
            completedStatus = OrderStatus.COMPLETED;
        }
        Iterable orders = (Iterable) this.orders;
        ArrayList arrayList = new ArrayList();
        // Keep the orders of the selected tab; with completedOnly set, the completed tab shows only completed orders.
        for (Object element : orders) {
            Order order = (Order) element;
            boolean matchesStatus = false;
            int ordinal = status.ordinal();
            if (ordinal == 0) {
                if (order.getReadyAt() == null) {
                    matchesStatus = true;
                }
            } else if (ordinal == 1) {
                if (order.getStatus() != OrderStatus.COMPLETED) {
                    matchesStatus = true;
                }
            } else if (ordinal == 2) {
                if (order.getReadyAt() == null) {
                    matchesStatus = false;
                } else {
                    matchesStatus = true;
                }
            } else {
                // Any ordinal other than 0, 1 or 2 throws instead of returning a partial list.
                throw new NoWhenBranchMatchedException();
            }
            boolean matchesMode = false;
            if (completedStatus == null || order.getStatus() == completedStatus) {
                matchesMode = true;
            }
            if (matchesStatus && matchesMode) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    public OrderFilter(int i, Continuation continuation) {
        super(i, continuation);
    }
}
