/*
 * Shows a short "Not Connected, Connection Time Out" toast through context, as a coroutine body
 * that never suspends. create binds a fresh copy to the given continuation, and invoke runs it in
 * one call. Toast.makeText needs a thread with a Looper, such as the main thread, or it throws.
 */
package app.report2;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimeoutToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public TimeoutToastCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutToastCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeoutToastCoroutine timeoutToastCoroutine = (TimeoutToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timeoutToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, throwOnFailure rethrows it before any toast
        // is shown.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.context, "Not Connected, Connection Time Out", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
