/*
 * Filter body that splits the subject's string form at the string form of the first argument.
 * invoke creates an instance through create, storing the Filter.Ctx in input, and runs it once; no
 * step suspends.
 */
package template;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import korlibs.template.Filter;
import kotlin.text.StringsKt;

public final class SplitFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplitFunction splitFunction = new SplitFunction(2, continuation);
        splitFunction.input = obj;
        return splitFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplitFunction splitFunction = (SplitFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return splitFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        // The split is case-sensitive with no limit, and empty pieces are kept: "a,,b" split at
        // "," gives [a, , b]. A missing argument makes get(0) throw.
        return StringsKt.split(formatData.toDynamicString(formatData.getSubject()), new String[]{formatData.toDynamicString(formatData.getArgs().get(0))}, false, 0);
    }

    public SplitFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
