package template;

import app.callbacks2.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import reflection.ValueUtils;

/**
 * Behaves the same as UpperCaseFunction, so keep the two in step.
 */
public final class UpperCaseCopyFunction extends SuspendLambda implements Function2 {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpperCaseCopyFunction upperCaseCopyFunction = new UpperCaseCopyFunction(2, continuation);
        upperCaseCopyFunction.input = obj;
        return upperCaseCopyFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpperCaseCopyFunction upperCaseCopyFunction = (UpperCaseCopyFunction) create((FormatData) obj, (Continuation) obj2);
        return upperCaseCopyFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Uses the default locale, so results can differ by device, as in UpperCaseFunction.
        String upperCase = ValueUtils.stringValue(((FormatData) this.input).value).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        return upperCase;
    }

    public UpperCaseCopyFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
