package template;

import app.callbacks2.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import reflection.ValueUtils;

public final class SplitFunction extends SuspendLambda implements Function2 {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps input from carrying over between invocations.
        SplitFunction splitFunction = new SplitFunction(2, continuation);
        splitFunction.input = obj;
        return splitFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplitFunction splitFunction = (SplitFunction) create((FormatData) obj, (Continuation) obj2);
        return splitFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Needs at least one argument. The value and the first argument are both turned into
        // strings before the call, and nothing here suspends.
        return ba.h_2.A0(ValueUtils.stringValue(((FormatData) this.input).value), new String[]{ValueUtils.stringValue(((FormatData) this.input).arguments.get(0))});
    }

    public SplitFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
