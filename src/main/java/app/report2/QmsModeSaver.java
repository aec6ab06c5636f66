/*
 * As a two-argument suspend lambda, stores the enabled flag given at construction into a
 * MutablePreferences under SettingsRepository.qmsModeKey and returns Unit.INSTANCE without
 * suspending.
 */
package app.report2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class QmsModeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public Object receiver;

    public QmsModeSaver(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies enabled into a fresh instance and keeps the first argument as receiver.
        // invoke then runs it at once, with Unit as the result.
        QmsModeSaver saver = new QmsModeSaver(enabled, completion);
        saver.receiver = value;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QmsModeSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the preferences are touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        Preferences.Key key = SettingsRepository.qmsModeKey;
        // The primitive is boxed to Boolean to match the key's Boolean type.
        Boolean value = this.enabled;

        preferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.set(key, value);

        return Unit.INSTANCE;
    }
}
