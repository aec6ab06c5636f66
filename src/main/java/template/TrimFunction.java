/*
 * Filter body that returns the subject's string form with leading and trailing whitespace removed.
 * invoke creates a new instance through create with the Filter.Ctx as input and runs invokeSuspend
 * once; no step suspends.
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

public final class TrimFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrimFunction trimFunction = new TrimFunction(2, continuation);
        trimFunction.input = obj;
        return trimFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrimFunction trimFunction = (TrimFunction) create((Filter.Ctx) obj, (Continuation) obj2);
        return trimFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Filter.Ctx formatData = (Filter.Ctx) this.input;
        // Kotlin's trim drops characters for which isWhitespace holds, so " hi " becomes "hi" and
        // a subject of only spaces becomes an empty string.
        return StringsKt.trim((CharSequence) formatData.toDynamicString(formatData.getSubject())).toString();
    }

    public TrimFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
