/*
 * Filter body that returns the subject's string form in upper case. invoke makes a new instance
 * via create, storing the Filter.Ctx as input, and runs invokeSuspend once; the body never
 * suspends.
 */
package template;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import korlibs.template.Filter;
import kotlin.jvm.internal.Intrinsics;

public final class UpperCaseCopyFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpperCaseCopyFunction upperCaseCopyFunction = new UpperCaseCopyFunction(2, continuation);
        upperCaseCopyFunction.input = obj;
        return upperCaseCopyFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpperCaseCopyFunction upperCaseCopyFunction = (UpperCaseCopyFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return upperCaseCopyFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        String upperCase = formatData.toDynamicString(formatData.getSubject()).toUpperCase();
        // Runtime check that the result is non-null.
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    public UpperCaseCopyFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
