package app.report2;

import android.content.Context;

public final class SettingsStore {
    public static final Z9.e_2[] dataStoreProperties = new Z9.e_2[]{new T9.q_2(SettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};

    public static final M1.h_2 loadDataStore(SettingsStore settingsStore, Context context) {
        settingsStore.getClass();
        // Every call shares SettingsRepository.preferencesStore and the single descriptor in
        // dataStoreProperties.
        return SettingsRepository.preferencesStore.a(context, dataStoreProperties[0]);
    }
}
