/*
 * Builds a Realm at schema 94 holding one order, changes its schema through DynamicRealm, then
 * runs App.onCreate the way the app starts. In the normal case the test expects the Realm migrated
 * to 97 with the order still there. When the migration hits a schema it does not expect, the test
 * expects a new, empty Realm at 97, cleared preferences and a start that leads to the login
 * screen. The config helper builds both the old unmigrated configuration and the migrating one.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import io.realm.DynamicRealm;
import io.realm.RealmConfiguration;
import io.realm.Realm;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.auth.LoginActivity;
import tormevel.id.android.core.App;
import org.robolectric.RuntimeEnvironment;

/** The app's start (App.onCreate) over a Realm that an older version of the app left: schema 97, SchemaMigration. */
@RunWith(AppRunner.class)
public class SchemaMigrationTest {
    @Before
    public void init() {
        // Realm.init must run before any RealmConfiguration is built or any Realm is opened.
        Realm.init(RuntimeEnvironment.getApplication());
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    private static RealmConfiguration config(long version, boolean migration) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Allows the synchronous transactions in oldRealm on the thread the test runs on.
        builder.allowWritesOnUiThread = true;
        builder.schemaVersion = version;
        builder.migration = migration ? new SchemaMigration() : null;
        return builder.build();
    }

    /** A Realm left at version 94, with the schema that version had and one order in it. */
    private static void oldRealm() {
        RealmConfiguration old = config(94, false);
        // The old file is deleted first, so it holds only the one order written below.
        Realm.deleteRealm(old);
        Realm realm = Realm.getInstance(old);
        realm.executeTransaction(r -> {
            Order order = new Order();
            order.setNumber("OLD-1");
            r.copyToRealm(order);
        });
        // The typed instance is closed before the same file is opened again through DynamicRealm,
        // which edits the schema by class and field name.
        realm.close();
        DynamicRealm dynamic = DynamicRealm.getInstance(old);
        dynamic.getSchema().b("Payment").k("acquirerValue");
        dynamic.getSchema().b("Order").k("preparationStatusValue");
        dynamic.close();
    }

    @Test
    public void olderRealmIsMigratedAtTheAppsStart() throws Exception {
        oldRealm();

        // onCreate opens the default Realm at 97 with SchemaMigration, so the steps from 94 run
        // here.
        app().onCreate();

        Realm realm = Realm.getDefaultInstance();
        assertEquals(97, realm.getVersion());
        assertTrue(realm.getSchema().b("Payment").hasField("acquirerValue"));
        assertFalse(realm.getSchema().b("Order").hasField("acquirerValue"));
        // The order written at version 94 must survive the migration.
        assertNotNull(realm.where(Order.class).equalTo("number", "OLD-1").findFirst());
        realm.close();
    }

    @Test
    public void failedMigrationDeletesTheRealmAndSignsOut() throws Exception {
        oldRealm();
        // A schema the steps don't expect: step 95 adds a field that is there already.
        DynamicRealm dynamic = DynamicRealm.getInstance(config(94, false));
        dynamic.getSchema().b("Payment").addField("acquirerValue", Integer.class);
        dynamic.close();
        // A session key is stored so that the later emptiness check shows the failed start cleared
        // the preferences.
        app().getSharedPreferences("preferences", 0).edit().putString("sessionKey", "session-1").commit();

        app().onCreate();

        // An empty preferences map means the session key is gone, so the user is signed out.
        assertTrue(app().getSharedPreferences("preferences", 0).getAll().isEmpty());
        Realm fresh = Realm.getDefaultInstance();
        assertEquals(97, fresh.getVersion());
        // No orders means the old data was dropped along with the file, not migrated.
        assertEquals(0, fresh.where(Order.class).count());
        fresh.close();
        // After the sign-out, StartApp.launch is expected to lead to the login screen.
        assertEquals(LoginActivity.class, StartApp.launch().getClass());
    }
}
