package app.report;

import app.callbacks2.CoroutineUtils;
import app.collections.ListUtils;
import app.coroutines.CoroutineSingletons;
import app.coroutines.context.Continuation2;
import app.coroutines.internal.SuspendLambda;
import app.functions.SuspendFunction;
import app.types.Unit;
import template.TemplateNode;

/**
 * Suspend block that never suspends: it returns the node's resolved value, or fails with the
 * node's first order-detail message.
 */
public final class OrderDetailsLambda extends SuspendLambda implements SuspendFunction {
    public Object node;

    public OrderDetailsLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each call gets a fresh instance holding its own node, so concurrent invocations never
        // share state.
        OrderDetailsLambda orderDetailsLambda = new OrderDetailsLambda(2, continuation2);
        orderDetailsLambda.node = obj;
        return orderDetailsLambda;
    }

    @Override // app.functions.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        OrderDetailsLambda orderDetailsLambda = (OrderDetailsLambda) create((TemplateNode) obj, (Continuation2) obj2);
        return orderDetailsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        TemplateNode templateNode = (TemplateNode) this.node;
        // The message is worked out before the resolved check but is only used on failure; an
        // empty detail list falls back to the generic text.
        Object message = ListUtils.firstOrNull(templateNode.orderDetails);
        if (message == null) {
            message = "Some required order details are missing. Please review and complete all necessary fields before proceeding.";
        }
        Object resolved = templateNode.resolved;
        if (resolved != null) {
            return resolved;
        }
        throw new IllegalStateException(message.toString());
    }
}
