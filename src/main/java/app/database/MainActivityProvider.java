/*
 * Lazily supplies one of two objects to MainActivity, chosen by the action code. Code 0 builds a
 * new OrderSettingsStore bound to the activity on each call. Any other value returns the
 * POSDatabase instance from its companion getInstance.
 */
package app.database;

import kotlin.jvm.functions.Function0;

import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.models.room.POSDatabase;

import app.report2.OrderSettingsStore;

public final class MainActivityProvider implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i3) {
        this.action = i3;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i3 = MainActivity.NONE;
                return new OrderSettingsStore(mainActivity);
            default:
                int i4 = MainActivity.NONE;
                return POSDatabase.Companion.getInstance(mainActivity);
        }
    }
}
