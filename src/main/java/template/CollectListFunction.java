package template;

import app.callbacks2.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import reflection.ValueUtils;

public final class CollectListFunction extends SuspendLambda implements Function2 {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectListFunction collectListFunction = new CollectListFunction(2, continuation);
        collectListFunction.input = obj;
        return collectListFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectListFunction collectListFunction = (CollectListFunction) create((FormatData) obj, (Continuation) obj2);
        return collectListFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        FormatData formatData = (FormatData) this.input;
        formatData.getClass();
        // collect must return an Iterable, or the cast throws ClassCastException. The result
        // passes through G9.m_2.k0, then g0.
        return G9.m_2.g0(G9.m_2.k0((Iterable) ValueUtils.collect(formatData)));
    }

    public CollectListFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
