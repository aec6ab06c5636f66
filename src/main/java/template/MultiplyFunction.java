/*
 * Filter body that multiplies the subject by the first argument. invoke builds a new instance via
 * create with the Filter.Ctx as input and runs it once. Both operands are read as doubles, and the
 * product is then cast to a type that combineTypes derives from the two original values.
 */
package template;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import korlibs.template.Filter;

public final class MultiplyFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MultiplyFunction multiplyFunction = new MultiplyFunction(2, continuation);
        multiplyFunction.input = obj;
        return multiplyFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiplyFunction multiplyFunction = (MultiplyFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return multiplyFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        // Calling the filter without an argument makes get(0) fail. A subject of 3 and an argument
        // of 4 give the double 12.0 here, before the cast.
        double double2 = formatData.toDynamicDouble(formatData.getSubject()) * formatData.toDynamicDouble(formatData.getArgs().get(0));
        return formatData.toDynamicCastToType(new Double(double2), formatData.combineTypes(formatData.getSubject(), formatData.getArgs().get(0)));
    }

    public MultiplyFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
