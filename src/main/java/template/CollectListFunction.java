/*
 * Filter body that turns the subject into a list without duplicates. invoke makes a fresh instance
 * through create, which stores the Filter.Ctx in input, then runs invokeSuspend once with Unit.
 * The body has no suspension point, so it returns its list directly. Kotlin's toMutableSet keeps
 * first occurrences in order, so a subject of [b, a, b] gives [b, a].
 */
package template;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import korlibs.template.Filter;
import kotlin.collections.CollectionsKt;

public final class CollectListFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 counts the two parameters of invoke, the context and the continuation.
        CollectListFunction collectListFunction = new CollectListFunction(2, continuation);
        collectListFunction.input = obj;
        return collectListFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectListFunction collectListFunction = (CollectListFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return collectListFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        // getClass here only throws NullPointerException early when input is null.
        formatData.getClass();
        // collect must return an Iterable, or the cast throws ClassCastException. The result
        // passes through toMutableSet, then toList.
        return CollectionsKt.toList(CollectionsKt.toMutableSet((Iterable) formatData.toDynamicList(formatData.getSubject())));
    }

    public CollectListFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
