/*
 * Robolectric tests of the variant creation form, opened from the inventory screen's add button.
 * One test saves a valid variant and checks that the form finishes, the Realm record, the toast,
 * and that a search of the inventory list finds the new variant. The other checks that a price
 * below one and an already synced code are each refused with a toast, while the form stays open
 * and nothing is stored. fill overwrites all four inputs on each call, so one form can be refilled
 * between attempts.
 */
package tormevel.id.android.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Product;
import io.realm.Realm;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.VariantCreationActivity;

/** A new variant from the inventory screen's add button (the store allows product creation). */
@RunWith(AppRunner.class)
public class VariantCreationTest {
    @Test
    public void addVariant() throws Exception {
        Activity main = StartApp.signIn();
        VariantCreationActivity form = openForm(main);
        fill(form, "KS-XL", "Kopi Susu Extra Large", "26000", "KSXL");
        form.findViewById(R.id.variant_save_layout).performClick();
        // isFinishing becomes true only if the save closes the form.
        assertTrue(form.isFinishing());
        Product saved = Realm.getDefaultInstance().where(Product.class).equalTo("code", "KS-XL").findFirst();
        assertEquals("Kopi Susu Extra Large", saved.getName());
        // getNonNullSku must return the SKU typed into the form.
        assertEquals("KSXL", saved.getNonNullSku());
        assertEquals("Variant KS-XL successfully created.", ShadowToast.getTextOfLatestToast());
        // Back on the inventory list, a search lists it (stored with no groups: an empty list, as Realm gives it).
        ((EditText) main.findViewById(2131363068)).setText("Extra");
        RecyclerView list = main.findViewById(2131362990);
        // The list is measured and laid out so the filtered rows exist as views for the search
        // below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, "Kopi Susu Extra Large", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void priceBelowOneAndTakenCodeAreRefused() throws Exception {
        VariantCreationActivity form = openForm(StartApp.signIn());
        // A price of 0.5 is below one and must be refused before anything is stored.
        fill(form, "KS-XXL", "Kopi Susu XXL", "0.5", "KSXXL");
        form.findViewById(R.id.variant_save_layout).performClick();
        assertEquals("Inventory price cannot below Rp.0", ShadowToast.getTextOfLatestToast());
        // A synced variant's code: the form stays as entered.
        fill(form, "KS-R", "Kopi Susu XXL", "1", "KSXXL");
        form.findViewById(R.id.variant_save_layout).performClick();
        assertEquals("Variant KS-R already exist!", ShadowToast.getTextOfLatestToast());
        // Neither refusal closes the form.
        assertFalse(form.isFinishing());
        // The first attempt's code KS-XXL must not have been stored in Realm.
        assertEquals(null, Realm.getDefaultInstance().where(Product.class).equalTo("code", "KS-XXL").findFirst());
    }

    private static VariantCreationActivity openForm(Activity main) throws Exception {
        main.findViewById(R.id.inventory_title).performClick();
        // The explicit type argument makes await return a View, so performClick can be called on
        // the awaited button.
        StartApp.<android.view.View>await(() -> main.findViewById(R.id.new_variant_button)).performClick();
        Intent intent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        return Robolectric.buildActivity(VariantCreationActivity.class, intent).setup().get();
    }

    private static void fill(Activity form, String code, String name, String price, String sku) {
        ((EditText) form.findViewById(R.id.variant_code_input)).setText(code);
        ((EditText) form.findViewById(R.id.variant_name_input)).setText(name);
        ((EditText) form.findViewById(R.id.variant_price_input)).setText(price);
        ((EditText) form.findViewById(R.id.variant_sku_input)).setText(sku);
    }
}
