/*
 * Looks up the preferences DataStore for a context by calling SettingsRepository.preferencesStore
 * with the one property reference in dataStoreProperties. That reference names a "dataStore"
 * getter that takes a Context.
 */
package app.report2;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingsStore {
    public static final KProperty[] dataStoreProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};

    public static final DataStore<Preferences> loadDataStore(SettingsStore settingsStore, Context context) {
        // A null settingsStore throws NullPointerException here.
        settingsStore.getClass();
        return SettingsRepository.preferencesStore.getValue(context, dataStoreProperties[0]);
    }
}
