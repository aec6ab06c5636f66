/*
 * Drives CartItemFragment in a Robolectric activity against the default Realm. A product is
 * stored, the dialog is shown with a note and a quantity, and its header view is clicked. The test
 * then reads back what was stored. The setup must run before the submit helper, since the dialog
 * is given the managed product that is re-read after the write.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.model.OrderAction;
import app.model.Product;
import app.model.Receipt2;
import app.model.Reminder;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The item dialog of the stock request list: its submit button stores the requested quantity and notes of the
 * product in that list, then tells the list's screen (the stock take count goes through the program's screens in
 * StockTakeIndexTest).
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ItemDialogListsTest {
    private Product product;
    private AppCompatActivity activity;

    @Before
    public void openScreen() {
        Realm.init(RuntimeEnvironment.getApplication());
        product = new Product();
        product.setId(7);
        product.setCode("V7");
        product.setName("Coffee beans");
        Realm realm = Realm.getDefaultInstance();
        // deleteAll runs first so that rows left by other tests never change which Reminder or
        // Receipt2 rows the assertions find.
        realm.executeTransaction(r -> {
            r.deleteAll();
            r.copyToRealmOrUpdate(product);
        });
        // The product is re-read so the dialog gets the stored, managed product rather than the
        // unmanaged one built above.
        product = realm.where(Product.class).equalTo("id", 7).findFirst();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    /**
     * done is a one-slot array so the completion lambda can set it. The looper is idled after show
     * so the dialog's views exist, and again after the click so main-thread work finishes before
     * the caller reads Realm.
     */
    private void submit(OrderAction action, String note, int quantity, boolean[] done) {
        CartItemFragment dialog = CartItemFragment.newInstance("ITEM", product, action, quantity, null, () -> done[0] = true,
                null, null, false, true);
        dialog.note = note;
        dialog.show(activity.getSupportFragmentManager(), "item");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(note == null ? "" : note, ((EditText) dialog.binding.footerView).getText().toString());
        dialog.binding.headerView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestedItemKeepsItsNoteAndGoesToTheRequestList() {
        boolean[] done = {false};
        submit(OrderAction.MODIFY_REQUEST_ITEM, "for the weekend", 5, done);

        // The request is found through its variant link to product 7. The quantity 5 and the note
        // must come through, and no Receipt2 row may appear.
        Reminder requested = Realm.getDefaultInstance().where(Reminder.class).equalTo("variant.id", 7).findFirst();
        assertEquals(5, requested.getAmount());
        assertEquals("for the weekend", requested.getNote());
        assertEquals(0, Realm.getDefaultInstance().where(Receipt2.class).count());
        assertTrue(done[0]);
    }
}
