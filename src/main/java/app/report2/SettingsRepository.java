package app.report2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SettingsRepository {
    public final Context context;
    public final MappedFlow orientationFlow;

    public static final SettingsStore settingsStore = new SettingsStore();
    /**
     * Both flows read the store named "kds_settings". Renaming it or the keys below leaves values
     * already saved unread.
     */
    public static final P1.b_2 preferencesStore = Ga.g.y("kds_settings", null, 14);
    public static final Preferences.Key<Integer> orientationKey = PreferencesKeys.intKey("orientation");

    public final MappedFlow qmsModeFlow;
    public static final Preferences.Key<Boolean> qmsModeKey = PreferencesKeys.booleanKey("qmsMode");

    public SettingsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SettingsStore store = settingsStore;
        ga.i_2 orientationSource = ((M1.h_2) ((O7.c_2) SettingsStore.loadDataStore(store, context)).b).g();
        // The kind numbers select the FlowOperator variant in MappedFlow, so 0 and 1 must stay
        // paired with these two sources.
        this.orientationFlow = new MappedFlow(orientationSource, 0);
        ga.i_2 qmsModeSource = ((M1.h_2) ((O7.c_2) SettingsStore.loadDataStore(store, context)).b).g();
        this.qmsModeFlow = new MappedFlow(qmsModeSource, 1);
    }
}
