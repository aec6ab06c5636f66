package callbacks;

import kotlin.jvm.functions.Function0;

import app.report2.OrderSettingsStore;
import tormevel.id.android.activities.MainActivity;
import unnamed.AnalyticsLogger;

/** The lazy values of MainActivity: kind 0 the store settings, 1 the activity's logger. */
public final class MainActivityLazyInitializer implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainActivityLazyInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new OrderSettingsStore(activity);
        }
        return AnalyticsLogger.getInstance(activity);
    }
}
