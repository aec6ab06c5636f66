/*
 * Checks that cash taken out through the drawer's Cash Flow screen is recorded against the running
 * shift and can be opened. Each test signs in and starts a shift with 150,000 via
 * ShiftTest.startShift, then calls cashOut, which fills in and submits the expense dialog. The
 * phone test inspects the stored Payment and shift in Realm and then builds the detail activity
 * from the started intent. The landscape tablet test instead expects the detail inside a pane of
 * the main screen.
 */
package tormevel.id.android.cashflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Cart;
import app.model.Payment;
import app.model.PaymentKind;
import io.realm.Realm;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.shift.ShiftTest;

/** The cash flow screen, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class CashFlowTest {
    @Test
    public void takeCashOutAsAnExpenseOfTheRunningShift() throws Exception {
        Activity main = StartApp.signIn();
        String shiftCode = ShiftTest.startShift(main, "150,000");

        cashOut(main, "20,000", "Ice for the bar");

        Realm realm = Realm.getDefaultInstance();
        // The withdrawal is looked up by its notes, which the Payment keeps in its unit field,
        // rather than by its position among the stored payments.
        Payment withdrawal = realm.where(Payment.class).findAll().stream()
                .filter(p -> "Ice for the bar".equals(p.getUnit())).findFirst().get();
        assertEquals(PaymentKind.WITHDRAWAL, withdrawal.findKind());
        assertEquals(20000, withdrawal.getQuantity());
        // The shift's expected ending cash drops by the withdrawal, which counts as its expense.
        Cart shift = realm.where(Cart.class).equalTo("code", shiftCode).findFirst();
        // The 150,000 opening cash minus the 20,000 withdrawal gives the expected 130,000.
        assertEquals(130000.0, shift.getExpectedEndingCashPosition(), 0.0);
        assertEquals(20000.0, shift.getTotalExpenses(), 0.0);
        assertEquals(1, shift.getCashFlows().size());

        // The row opens the cash flow's detail.
        RecyclerView list = StartApp.await(() -> {
            RecyclerView shown = main.findViewById(R.id.recycler_view);
            return shown.getChildCount() > 0 ? shown : null;
        });
        list.getChildAt(0).performClick();
        Intent detailIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        // The row's click only records the intent, so the detail activity is built from it here.
        Activity detail = Robolectric.buildActivity(CashFlowDetailActivity.class, detailIntent).setup().get();
        View screen = detail.getWindow().getDecorView();
        for (String shown : new String[] {"WITHDRAWAL", "Rp. 20,000", "Ice for the bar"}) {
            ArrayList<View> found = new ArrayList<>();
            screen.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
            // Each text must appear exactly once, and the amount is shown formatted, with the Rp.
            // prefix and a thousands comma.
            assertEquals(shown, 1, found.size());
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void onATabletInLandscapeTheCashFlowOpensBesideTheList() throws Exception {
        Activity main = StartApp.signIn();
        ShiftTest.startShift(main, "150,000");
        cashOut(main, "35,000", "Gas refill");
        RecyclerView list = StartApp.await(() -> {
            RecyclerView shown = main.findViewById(R.id.recycler_view);
            return shown.getChildCount() > 0 ? shown : null;
        });
        list.getChildAt(0).performClick();
        ViewGroup pane = main.findViewById(R.id.host_container);
        for (String shown : new String[] {"WITHDRAWAL", "Rp. 35,000", "Gas refill"}) {
            // Each text is awaited on its own, because the pane's content may still be filling in
            // after the click.
            StartApp.await(() -> {
                ArrayList<View> found = new ArrayList<>();
                pane.findViewsWithText(found, shown, View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
        }
    }

    /** The drawer's Cash Flow row, its add-expense button, the amount and notes, submitted. */
    public static void cashOut(Activity main, String amount, String notes) throws Exception {
        main.findViewById(R.id.cashFlowLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.add_expense_button)).performClick();
        // The expense form is a DialogFragment, found through ShiftTest.dialog once it shows; its
        // amount field takes the formatted text, comma included, just as it is passed in.
        DialogFragment expense = StartApp.await(() -> ShiftTest.dialog(main));
        ((EditText) expense.requireView().findViewById(R.id.expense_edit_text)).setText(amount);
        ((EditText) expense.requireView().findViewById(R.id.notes_input)).setText(notes);
        expense.requireView().findViewById(R.id.submit_layout).performClick();
    }
}
