/*
 * Runs RealmWriteTask and OrderStateTransition as transactions on a fresh schema-97 Realm and
 * checks what they store. The stock test runs the write task twice: first with an empty holder,
 * then with the holder pointing at the Reminder the first run created. It expects one Reminder
 * that carries the second run's values. The order test applies two transitions to an unsaved order
 * and reads back the stored fields.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.realm.RealmConfiguration;
import io.realm.Realm;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's Realm transactions of app.model run on the Realm stand-in. */
@RunWith(AppRunner.class)
public class TransactionsTest {
    private Realm realm;

    @Before
    public void openRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion = 97L;
        builder.migration = new SchemaMigration();
        RealmConfiguration config = builder.build();
        Realm.deleteRealm(config);
        Realm.defaultConfiguration = config;
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    @Test
    public void stockRequestLineIsCreatedOnceThenUpdated() {
        Product variant = new Product();
        variant.setCode("V1");
        // The holder starts with a null element; the target carries the Realm that the task writes
        // into.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        Ref.ObjectRef target = new Ref.ObjectRef();
        target.element = realm;

        // With an empty holder, the task is expected to create a Reminder for V1 with amount 3 and
        // note "first".
        realm.executeTransaction(new RealmWriteTask(holder, variant, 3, "first", target, 1));
        Reminder created = realm.where(Reminder.class).findFirst();
        // Passing the created Reminder back in the holder is what makes the second run update it;
        // the count check below expects no second row.
        holder.element = created;
        realm.executeTransaction(new RealmWriteTask(holder, variant, 5, "second", target, 1));

        assertEquals(1, realm.where(Reminder.class).count());
        Reminder line = realm.where(Reminder.class).equalTo("variant.code", "V1").findFirst();
        // The lookup by variant code is expected to return the very instance created by the first
        // run.
        assertSame(created, line);
        assertEquals(5, line.getAmount());
        assertEquals("second", line.getNote());
    }

    @Test
    public void orderStateStepsAreSavedWithTheOrder() {
        Order order = new Order();
        order.setNumber("N1");
        ItemDetails task = new ItemDetails();
        task.setNotes("T1");
        order.setDeliveryTask(task);

        // The order is unsaved before the first step; both steps run as separate transactions on
        // the same Java object.
        realm.executeTransaction(new OrderStateTransition(order, realm, 8));
        realm.executeTransaction(new OrderStateTransition(order, realm, 42));

        Order saved = realm.where(Order.class).equalTo("number", "N1").findFirst();
        // After steps 8 and 42, the stored order is expected to show status 80, guest count 20 and
        // delivery task type 3.
        assertEquals(80, saved.getStatusValue());
        assertEquals(20, saved.getGuestCount());
        assertEquals(3, saved.getDeliveryTask().getType());
        // Exactly one stored order with delivery status 20 shows that the two steps saved a single
        // order N1 rather than copies.
        assertEquals(1, realm.where(Order.class).equalTo("deliveryStatusValue", 20).count());
    }
}
