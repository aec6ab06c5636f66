/*
 * Coroutine body that creates a new dine-in order through the TableFragment's OrderRepository and
 * then runs a Realm write with it. It has no suspension point, so it completes within one
 * invokeSuspend call on the dispatcher of the scope that launched it.
 */
package app.dialogs;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.Order;
import app.model.OrderType;
import app.pos.OrderRepository;
import app.report.TaggedAction;

import io.realm.Realm;

public final class DineInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TableFragment fragment;

    public DineInCoroutine(TableFragment tableFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = tableFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance bound to the same fragment.
        return new DineInCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DineInCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result instead of starting normally.
        ResultKt.throwOnFailure(obj);
        TableFragment tableFragment = this.fragment;
        // Reading orderRepository builds the repository on first use, which needs the fragment to
        // still be attached.
        Order selectedOrder = ((OrderRepository) tableFragment.orderRepository.getValue()).newOrder(OrderType.DINE_IN);
        Realm realm = Realm.getDefaultInstance();
        try {
            // The new order and the fragment are handed to the write task, and the Realm is closed
            // in finally even if the write throws.
            realm.executeTransaction(new TaggedAction(6, selectedOrder, tableFragment));
        } finally {
            realm.close();
        }
        return Unit.INSTANCE;
    }
}
