/*
 * As a two-argument suspend lambda, writes the "orientation" value of a JSONObject into a
 * MutablePreferences, keyed by SettingsRepository.orientationKey. invoke calls create, which
 * copies json into a new instance and keeps the preferences as receiver. It then runs
 * invokeSuspend, which finishes without suspending and returns Unit.INSTANCE.
 */
package app.report2;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OrientationSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final JSONObject json;

    public OrientationSaver(JSONObject json, Continuation continuation) {
        super(2, continuation);
        this.json = json;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OrientationSaver saver = new OrientationSaver(json, completion);
        saver.receiver = value;
        return saver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException
        // before anything is written.
        return ((OrientationSaver) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume result is rethrown here, before the receiver is read.
            ResultKt.throwOnFailure(result);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            Preferences.Key key = SettingsRepository.orientationKey;
            // getInt throws JSONException when the field is absent or cannot be read as an int.
            // The catch below rethrows it, and nothing is stored.
            int orientation = json.getInt("orientation");
            Integer value = new Integer(orientation);
            preferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            preferences.set(key, value);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
