/*
 * Coroutine body over a korlibs template Filter.Ctx that returns the context's subject unchanged,
 * or fails with a message when the subject is null. create stores the context in node, and invoke
 * builds a fresh instance per call and runs invokeSuspend at once. invokeSuspend never suspends.
 */
package app.report;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import korlibs.template.Filter;

public final class OrderDetailsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object node;

    public OrderDetailsLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        OrderDetailsLambda orderDetailsLambda = new OrderDetailsLambda(2, continuation2);
        // Each invocation works on its own lambda instance, so separate calls never share node.
        orderDetailsLambda.node = obj;
        return orderDetailsLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OrderDetailsLambda orderDetailsLambda = (OrderDetailsLambda) create((Filter.Ctx) obj, (Continuation) obj2);
        return orderDetailsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        Filter.Ctx templateNode = (Filter.Ctx) this.node;
        // The first argument, if any, becomes the error message. For example, args ["table"] with
        // a null subject throws IllegalStateException("table"), while empty args fall back to the
        // default text.
        Object message = CollectionsKt.firstOrNull(templateNode.getArgs());
        if (message == null) {
            message = "Some required order details are missing. Please review and complete all necessary fields before proceeding.";
        }
        Object resolved = templateNode.getSubject();
        if (resolved != null) {
            return resolved;
        }
        throw new IllegalStateException(message.toString());
    }
}
