/*
 * Wraps the filter as a suspend lambda. create copies the filter context into a new instance,
 * invoke runs that instance at once, and invokeSuspend hands the context to DateFormatter and
 * returns its result.
 */
package app.report;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import korlibs.template.Filter;

import app.report2.DateFormatter;

/**
 * The templates' "dateFormat" filter (ServiceFactory's template configs): the subject date in the
 * pattern given as the first argument, or null. Never suspends.
 */
public final class DateFormatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object node;

    public DateFormatCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity of 2 matches Function2. Each call gets its own instance, so one call's node is
        // never seen by another.
        DateFormatCoroutine coroutine = new DateFormatCoroutine(2, continuation);
        coroutine.node = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Filter.Ctx and the second a Continuation; any other type
        // throws ClassCastException.
        return ((DateFormatCoroutine) create((Filter.Ctx) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the resumed value carries a failure; the Unit passed by invoke never
        // does.
        ResultKt.throwOnFailure(obj);
        return new DateFormatter((Filter.Ctx) this.node).format();
    }
}
