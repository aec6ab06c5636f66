/*
 * Exposes two flows over one preferences DataStore named "kds_settings". orientationFlow passes
 * the store's data through a MappedFlow of kind 0, and qmsModeFlow passes the same data through
 * kind 1. OrientationSaver and QmsModeSaver write under the keys defined here.
 */
package app.report2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SettingsRepository {
    public final Context context;
    public final MappedFlow orientationFlow;

    public static final SettingsStore settingsStore = new SettingsStore();
    /**
     * The store has no migrations, since the producer returns an empty list. It runs its work in a
     * scope on the IO dispatcher with a SupervisorJob.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> preferencesStore = PreferenceDataStoreDelegateKt.preferencesDataStore("kds_settings", null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    public static final Preferences.Key<Integer> orientationKey = PreferencesKeys.intKey("orientation");

    public final MappedFlow qmsModeFlow;
    public static final Preferences.Key<Boolean> qmsModeKey = PreferencesKeys.booleanKey("qmsMode");

    public SettingsRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SettingsStore store = settingsStore;
        Flow orientationSource = SettingsStore.loadDataStore(store, context).getData();
        this.orientationFlow = new MappedFlow(orientationSource, 0);
        // Both loadDataStore calls go through the same static delegate, which keeps one DataStore
        // instance, so both flows read one store.
        Flow qmsModeSource = SettingsStore.loadDataStore(store, context).getData();
        this.qmsModeFlow = new MappedFlow(qmsModeSource, 1);
    }
}
