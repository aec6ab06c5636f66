/*
 * Before each test, opens a fresh schema-97 Realm and seeds it with two product groups and four
 * products, one of them inactive. The test then checks ProductHelper's text search, its group
 * query filtered by an order's type, and its grouped list against that data. Setup deletes the
 * Realm file first, so every count below rests only on these four products. Teardown closes the
 * instance that setup opened.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import io.realm.RealmConfiguration;
import io.realm.Realm;
import io.realm.RealmList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue queries the product screens run: search, a group's products for an order, grouped list. */
@RunWith(AppRunner.class)
public class ProductQueriesTest {
    private Realm realm;

    @Before
    public void openRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion = 97L;
        builder.migration = new SchemaMigration();
        RealmConfiguration config = builder.build();
        // Deleting the file under this configuration drops whatever an earlier test stored, so the
        // seeded rows are the only ones present.
        Realm.deleteRealm(config);
        // Made the default so that Realm.getDefaultInstance on the next line opens this same
        // migrated, emptied file.
        Realm.defaultConfiguration = config;
        realm = Realm.getDefaultInstance();
        // Food gets position 1 and Drinks position 2; the grouped-list assertions expect Food's
        // header first, matching these positions.
        Store drinks = group(1, "Drinks", 2);
        Store food = group(2, "Food", 1);
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(variant("C1", "Cola", drinks, OrderType.DINE_IN.code));
            r.copyToRealmOrUpdate(variant("T1", "Tea", drinks, OrderType.TAKE_OUT.code));
            r.copyToRealmOrUpdate(variant("N1", "Noodles", food, null));
            // Cola zero matches the Cola search and sits in Drinks, but its cleared active flag
            // should keep it out of every result below.
            Product inactive = variant("C2", "Cola zero", drinks, null);
            inactive.active = false;
            r.copyToRealmOrUpdate(inactive);
        });
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private static Store group(int id, String name, int position) {
        Store group = new Store();
        group.setStoreId(id);
        group.setName(name);
        group.setZone(position);
        return group;
    }

    private static Product variant(String code, String name, Store group, Integer orderType) {
        Product variant = new Product();
        variant.setCode(code);
        variant.setName(name);
        variant.setDisplayName(name);
        variant.active = true;
        variant.setGroups(new RealmList<>(group));
        RealmList<Integer> types = new RealmList<>();
        // A null order type leaves the product's type list empty, as for N1 and C2.
        if (orderType != null) {
            types.add(orderType);
        }
        variant.setOrderTypes(types);
        return variant;
    }

    @Test
    public void searchAndGroupFollowTheOrdersType() {
        // Only C1 is expected for "COLA": C2 also contains the word but is inactive, and the
        // uppercase query still matching "Cola" shows the search ignores case.
        assertEquals(1, ProductHelper.searchProductCodes("COLA", null).size());
        // Two hits for "drink" means the group name is searched too: C1 and T1 sit in Drinks, and
        // inactive C2 is again left out.
        assertEquals(2, ProductHelper.searchProductCodes("drink", null).size());

        Order takeOut = new Order();
        takeOut.setTypeValue(OrderType.TAKE_OUT.code);
        // In group 1, C1 allows only dine-in and C2 is inactive, so T1 is the single take-out
        // match.
        List<Product> drinks = ProductHelper.queryByGroup(1, takeOut).findAll();
        assertEquals(1, drinks.size());
        assertEquals("T1", drinks.get(0).getCode());

        // Three active products in two groups give 5 rows: a group row followed by its products,
        // so Food and N1 (2 rows), then Drinks with C1 and T1 (3 rows).
        List rows = ProductHelper.buildGroupedList(realm.where(Product.class).equalTo("isActive", true).findAll());
        assertEquals(5, rows.size());
        assertEquals("Food", ((ListRow) rows.get(0)).store.getName());
        assertEquals("N1", ((ListRow) rows.get(1)).product.getCode());
        assertEquals("Drinks", ((ListRow) rows.get(2)).store.getName());
    }
}
