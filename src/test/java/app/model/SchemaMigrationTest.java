package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.realm.DynamicRealm;
import io.realm.H_2;
import io.realm.J_2;
import io.realm.K_2;
import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening the app's Realm (schema 97, SchemaMigration) over an older one, as the app's start does. */
@RunWith(AppRunner.class)
public class SchemaMigrationTest {
    @Before
    public void init() {
        Realm.init(RuntimeEnvironment.getApplication());
    }

    private static K_2 config(long version, boolean migration) {
        J_2 builder = new J_2();
        builder.k = true;
        builder.c = version;
        builder.d = migration ? new SchemaMigration() : null;
        return builder.a();
    }

    private static Realm openAsTheAppDoes(K_2 config) {
        return (Realm) H_2.b(config.c, true).a(config, Realm.class, io.realm.internal.u_2.c);
    }

    /** A Realm left at version 94, with the schema that version had and one order in it. */
    private static void oldRealm() {
        K_2 old = config(94, false);
        Realm.L(old);
        Realm realm = Realm.getInstance(old);
        realm.executeTransaction(r -> {
            Order order = new Order();
            order.setNumber("OLD-1");
            r.copyToRealm(order);
        });
        realm.close();
        DynamicRealm dynamic = DynamicRealm.getInstance(old);
        dynamic.getSchema().b("Payment").k("acquirerValue");
        dynamic.getSchema().b("Order").k("preparationStatusValue");
        dynamic.close();
    }

    @Test
    public void olderRealmIsMigratedAndKeepsItsOrders() {
        oldRealm();
        K_2 config = config(97, true);

        Realm realm = openAsTheAppDoes(config);

        assertEquals(97, realm.getVersion());
        assertTrue(realm.getSchema().b("Payment").hasField("acquirerValue"));
        assertFalse(realm.getSchema().b("Order").hasField("acquirerValue"));
        assertNotNull(realm.where(Order.class).equalTo("number", "OLD-1").findFirst());
        realm.close();
    }

    @Test
    public void failedMigrationIsUndoneAndTheAppStartsOverEmpty() {
        oldRealm();
        K_2 withoutMigration = config(97, false);
        try {
            openAsTheAppDoes(withoutMigration);
            fail("opened without migrating");
        } catch (RealmMigrationNeededException expected) {
            // the app deletes the Realm then
        }
        // A schema the steps don't expect: step 95 adds a field that is there already.
        DynamicRealm dynamic = DynamicRealm.getInstance(config(94, false));
        dynamic.getSchema().b("Payment").addField("acquirerValue", Integer.class);
        dynamic.close();
        K_2 config = config(97, true);
        try {
            openAsTheAppDoes(config);
            fail("a broken migration went through");
        } catch (IllegalArgumentException expected) {
            // Field already exists
        }
        Realm still = Realm.getInstance(config(94, false));
        assertEquals(94, still.getVersion());
        assertFalse(still.getSchema().b("Order").hasField("preparationStatusValue"));
        still.close();

        assertTrue(Realm.L(config));
        assertFalse(new File(config.c).exists());
        Realm fresh = openAsTheAppDoes(config);
        assertEquals(97, fresh.getVersion());
        assertEquals(0, fresh.where(Order.class).count());
        fresh.close();
    }
}
