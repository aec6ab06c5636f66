package template;

import app.callbacks2.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.order.OrderUtils;

public final class MultiplyFunction extends SuspendLambda implements Function2 {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MultiplyFunction multiplyFunction = new MultiplyFunction(2, continuation);
        multiplyFunction.input = obj;
        return multiplyFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiplyFunction multiplyFunction = (MultiplyFunction) create((FormatData) obj, (Continuation) obj2);
        return multiplyFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        FormatData formatData = (FormatData) this.input;
        double double2 = OrderUtils.toDouble(formatData.value) * OrderUtils.toDouble(formatData.arguments.get(0));
        // The result's format is combined from both operands.
        return formatData.createResult(new Double(double2), FormatData.combineFormats(formatData.value, formatData.arguments.get(0)));
    }

    public MultiplyFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
