package app.report2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes one boolean under qmsModeKey into the preferences it receives.
 */
public final class QmsModeSaver extends L9.i_2 implements Function2 {
    public final boolean enabled;
    public Object receiver;

    public QmsModeSaver(boolean enabled, J9.d_2 continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final J9.d_2 create(Object value, J9.d_2 completion) {
        // Each call gets its own instance, so receiver is never shared between runs.
        QmsModeSaver saver = new QmsModeSaver(enabled, completion);
        saver.receiver = value;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QmsModeSaver) create((Q1.b_2) obj, (J9.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K9.a_2 coroutineSingletons = K9.a_2.COROUTINE_SUSPENDED;
        I3.B_2.B(result);
        Q1.b_2 preferences = (Q1.b_2) this.receiver;
        Q1.d_2 key = SettingsRepository.qmsModeKey;
        Boolean value = this.enabled;

        preferences.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        preferences.d(key, value);

        return Unit.INSTANCE;
    }
}
