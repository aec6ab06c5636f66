/*
 * Signs in through StartApp, then reads the default Realm to check one employee and one bill of
 * materials, together with their links.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;

/** The store's master data as sign-in fetches it from the back end, written into Realm by DataImporter. */
@RunWith(AppRunner.class)
public class MasterDataImportTest {
    @Test
    public void employeesAndBillsOfMaterialsFromTheServerAtSignIn() throws Exception {
        StartApp.signIn();
        Realm realm = Realm.getDefaultInstance();

        Employee budi = realm.where(Employee.class).equalTo("code", "EMP01").findFirst();
        assertEquals("Budi Manager", budi.name);
        assertEquals("Manager", budi.role.value);
        assertTrue(budi.permissions.contains(4400));
        assertEquals(2, budi.stores.size());

        // The first Label2 is taken as the bill. It has two tags: the first is linked to its
        // material, and the second has a null material, so an entry without a material is stored
        // with a null link.
        Label2 bill = realm.where(Label2.class).findFirst();
        assertEquals("BOM-KSR", bill.description);
        assertEquals(2, bill.tags.size());
        assertEquals("Fresh milk", ((Slot) bill.tags.get(0)).material.getName());
        assertNull(((Slot) bill.tags.get(1)).material);
        // Product KS-R must hold that same Label2 as its only variant, so the bill is reachable
        // from its product.
        Product regular = realm.where(Product.class).equalTo("code", "KS-R").findFirst();
        assertEquals(1, regular.getVariants().size());
        assertTrue(regular.getVariants().contains(bill));
    }
}
