// Stand-in for androidx.datastore:datastore-preferences-android's preferencesDataStore delegate (library not served): one store a name, in files/datastore/<name>.preferences_pb, made by datastore-preferences-core.
package androidx.datastore.preferences;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceDataStoreDelegateKt {
    private PreferenceDataStoreDelegateKt() {
    }

    public static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(final String name,
            final ReplaceFileCorruptionHandler<Preferences> corruptionHandler,
            final Function1<Context, List<DataMigration<Preferences>>> produceMigrations, final CoroutineScope scope) {
        return new ReadOnlyProperty<Context, DataStore<Preferences>>() {
            private DataStore<Preferences> instance;

            @Override
            public synchronized DataStore<Preferences> getValue(Context thisRef, KProperty<?> property) {
                if (instance == null) {
                    final Context app = thisRef.getApplicationContext();
                    instance = PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, produceMigrations.invoke(app),
                            scope, () -> new File(app.getFilesDir(), "datastore/" + name + ".preferences_pb"));
                }
                return instance;
            }
        };
    }
}
