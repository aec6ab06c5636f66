package tormevel.id.android.order;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** The totals the order screen shows, on the store's tax and service charge settings. */
@RunWith(AppRunner.class)
public class OrderTotalsTest {
    /** The store's changed charge stays off the back end that the next tests sign in to. */
    @After
    public void seedBackEndAgain() {
        standin.BackendServer.restart();
    }

    @Test
    public void serviceChargeLeftUntaxedWhenTheStoreSaysSo() throws Exception {
        // The store charges 5% service; its settings (service_charge_is_taxed false) keep it out of the 10% tax.
        JSONObject store = standin.BackendServer.start().find("stores", "code", "BDG01");
        standin.BackendServer.start().upsert("stores", "code", new JSONObject(store.toString()).put("service_charge_percentage", 5.0));
        MainActivity main = (MainActivity) StartApp.signIn();
        OrderScreens.newOrder(main);

        OrderScreens.addItem(main, "Kopi Susu Regular", item -> item.findViewById(R.id.dividerView).performClick());

        assertEquals("36,000", ((TextView) main.findViewById(R.id.subTotalValueTextView)).getText().toString());
        assertEquals("1,800", ((TextView) main.findViewById(R.id.serviceValueTextView)).getText().toString());
        assertEquals("3,600", ((TextView) main.findViewById(R.id.taxValueTextView)).getText().toString());
        assertEquals("41,400", ((TextView) main.findViewById(R.id.paymentTotalTextView)).getText().toString());
    }
}
