package app.report2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Copies the "orientation" integer from json into the preferences under orientationKey.
 */
public final class OrientationSaver extends L9.i_2 implements Function2 {
    public Object receiver;
    public final JSONObject json;

    public OrientationSaver(JSONObject json, J9.d_2 continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final J9.d_2 create(Object value, J9.d_2 completion) {
        OrientationSaver saver = new OrientationSaver(json, completion);
        saver.receiver = value;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrientationSaver) create((Q1.b_2) obj, (J9.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            K9.a_2 coroutineSingletons = K9.a_2.COROUTINE_SUSPENDED;
            I3.B_2.B(result);
            Q1.b_2 preferences = (Q1.b_2) this.receiver;
            Q1.d_2 key = SettingsRepository.orientationKey;
            // This is read only when the block runs, not at construction. A missing or non-integer
            // value throws JSONException here.
            int orientation = json.getInt("orientation");
            Integer value = new Integer(orientation);
            preferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            preferences.d(key, value);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so callers see the JSONException itself
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
