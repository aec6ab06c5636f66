/*
 * Converts the subject's string form to upper case as a filter body. Each invoke creates a fresh
 * instance with the Filter.Ctx in input and runs it once without suspending. Its body is the same
 * as UpperCaseCopyFunction's.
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

public final class UpperCaseFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpperCaseFunction upperCaseFunction = new UpperCaseFunction(2, continuation);
        upperCaseFunction.input = obj;
        return upperCaseFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpperCaseFunction upperCaseFunction = (UpperCaseFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return upperCaseFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure result passed on resumption.
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        String upperCase = formatData.toDynamicString(formatData.getSubject()).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    public UpperCaseFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
