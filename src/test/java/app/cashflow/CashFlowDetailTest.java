package app.cashflow;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cashflow.ui.CashFlowDetailFragment;
import app.model.Payment;
import app.model.PaymentKind;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class)
public class CashFlowDetailTest {

    private View show(PaymentKind kind, int amount, String notes) {
        Payment cashFlow = new Payment();
        cashFlow.setNumber("CF-7");
        cashFlow.setKindCode(kind.code);
        cashFlow.setQuantity(amount);
        cashFlow.setUnit(notes);
        cashFlow.setDate(new Date(0));
        CashFlowDetailFragment detail = new CashFlowDetailFragment();
        detail.cashFlow = cashFlow;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        return detail.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aWithdrawalShowsItsTypeAmountAndNotes() {
        View root = show(PaymentKind.WITHDRAWAL, 1500, "Petty cash");
        assertEquals("Cash Flow CF-7", text(root, 2131362650));
        assertEquals("WITHDRAWAL", text(root, 2131363395));
        assertEquals("Rp. 1,500", text(root, 2131361925));
        assertEquals("Petty cash", text(root, 2131362756));
        assertEquals(View.VISIBLE, root.findViewById(2131362755).getVisibility());
    }

    @Test
    public void eachKindHasItsOwnTypeTextAndAnEmptyNoteHidesTheNotes() {
        assertEquals("DEPOSIT", text(show(PaymentKind.DEPOSIT, 1, ""), 2131363395));
        assertEquals("REFUND", text(show(PaymentKind.REFUND, 1, ""), 2131363395));
        View adjustment = show(PaymentKind.MANUAL_ADJUSTMENT, 1, "");
        assertEquals("MANUAL ADJUSTMENT", text(adjustment, 2131363395));
        assertEquals(View.GONE, adjustment.findViewById(2131362755).getVisibility());
    }
}
