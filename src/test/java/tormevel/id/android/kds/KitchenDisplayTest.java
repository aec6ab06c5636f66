package tormevel.id.android.kds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.ItemState;
import app.model.ShowListener;
import app.order.OrderUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import io.realm.Realm;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import app.model.OrderStatus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.MainActivity;

/** The kitchen display, switched to from the settings screen: its order list, a ticket's item marked done. */
@RunWith(AppRunner.class)
public class KitchenDisplayTest {
    @Test
    public void kitchenOrdersShownAndAnItemMarkedDone() throws Exception {
        String number = "BDG01-K0001";
        Activity kds = kitchenDisplay(order(number, "Rina"));

        // The order list: the order in preparation with its lines; a tap opens its kitchen ticket.
        StartApp.await(() -> texts(kds).contains(number + "  Guest"));
        assertTrue(texts(kds).contains("2 x Kopi Susu Regular"));
        click(kds, number + "  Guest");
        StartApp.await(() -> texts(kds).contains("Rina"));
        assertEquals(2, texts(kds).stream().filter("Kopi Susu Regular: Preparing"::equals).count());

        // The cook taps one unit: it is done (stored), the other still in preparation.
        click(kds, "Kopi Susu Regular: Preparing");
        StartApp.await(() -> texts(kds).contains("Kopi Susu Regular: Done"));
        List<ItemState> states = new ArrayList<>();
        for (CheckerItem item : Realm.getDefaultInstance().where(Checker.class).equalTo("order.number", number).findFirst().getItems()) {
            states.add(item.currentState());
        }
        assertEquals(1, states.stream().filter(ItemState.DONE::equals).count());
        assertEquals(1, states.stream().filter(ItemState.PREPARING::equals).count());
    }

    @Test
    public void queueCallsAndClosesATicketOnceItsItemsAreDone() throws Exception {
        String number = "BDG01-K0002";
        Activity kds = kitchenDisplay(order(number, "Sari"));
        StartApp.await(() -> texts(kds).contains(number + "  Guest"));
        click(kds, number + "  Guest");
        StartApp.await(() -> texts(kds).contains("Sari"));
        Checker ticket = Realm.getDefaultInstance().where(Checker.class).equalTo("order.number", number).findFirst();

        // One item done: the kitchen still has the ticket, the queue doesn't show it.
        click(kds, "Kopi Susu Regular: Preparing");
        StartApp.await(() -> texts(kds).contains("Kopi Susu Regular: Done"));
        assertEquals(null, ticket.getCompletedAt());
        click(kds, "Back");
        click(kds, "Queue");
        StartApp.await(() -> texts(kds).contains("Back"));
        assertFalse(texts(kds).contains("Sari"));

        // The last item done: the ticket is completed in the kitchen and waits in the queue to be called.
        click(kds, "Back");
        click(kds, number + "  Guest");
        click(kds, "Kopi Susu Regular: Preparing");
        StartApp.await(() -> !texts(kds).contains("Kopi Susu Regular: Preparing"));
        assertNotNull(ticket.getCompletedAt());
        click(kds, "Back");
        click(kds, "Queue");
        StartApp.await(() -> texts(kds).contains("Sari"));

        click(kds, "Call");
        StartApp.await(() -> ticket.currentStatus() == ShowListener.CALLED);
        click(kds, "Complete");
        StartApp.await(() -> !texts(kds).contains("Sari"));
        assertEquals(ShowListener.COMPLETED, ticket.currentStatus());
    }

    @Test
    public void completedTabAndQmsModeSetting() throws Exception {
        // Not ready (no payment time), ready, and ready and completed.
        JSONObject payment = new JSONObject().put("number", "P-K0004").put("value", 36000).put("status", 2).put("type", 1)
                .put("created", System.currentTimeMillis() / 1000);
        JSONObject completed = order("BDG01-K0005", "Dewi").put("payments", new JSONArray().put(new JSONObject(payment.toString()).put("number", "P-K0005")));
        Activity kds = kitchenDisplay(order("BDG01-K0003", "Rina"), order("BDG01-K0004", "Sari").put("payments", new JSONArray().put(payment)), completed);
        // The cashier closed the last one (its status on this terminal).
        Realm.getDefaultInstance().executeTransaction(realm -> OrderUtils.findOrderByNumber("BDG01-K0005").setOrderStatusCode(OrderStatus.COMPLETED.code));

        StartApp.await(() -> texts(kds).contains("BDG01-K0003  Guest"));
        assertFalse(texts(kds).contains("BDG01-K0004  Guest"));
        click(kds, "Completed");
        StartApp.await(() -> texts(kds).contains("BDG01-K0004  Guest"));
        assertTrue(texts(kds).contains("BDG01-K0005  Guest"));
        assertFalse(texts(kds).contains("BDG01-K0003  Guest"));

        // KDS settings (the owner may manage them): QMS mode on, the completed tab keeps only completed orders.
        click(kds, "Settings");
        click(kds, "QMS Mode");
        kds.onBackPressed();
        StartApp.await(() -> texts(kds).contains("BDG01-K0005  Guest") && !texts(kds).contains("BDG01-K0004  Guest"));
    }

    @Test
    public void kdsModeKeptOnRestartUntilPosModeChosen() throws Exception {
        Activity kds = kitchenDisplay(order("BDG01-K0006", "Rina"));
        Activity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(KDSActivity.class.getName(), StartApp.await(() -> shadowOf(restarted).getNextStartedActivity()).getComponent().getClassName());

        // The KDS settings' POS Mode, allowed by the lock screen: the terminal is a POS again.
        click(kds, "Settings");
        click(kds, "POS Mode");
        Intent lockIntent = StartApp.await(() -> shadowOf(kds).getNextStartedActivity());
        Activity lock = unlock(lockIntent);
        shadowOf(kds).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        assertEquals("pos", kds.getSharedPreferences("preferences", 0).getString("appMode", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(kds).getNextStartedActivity().getComponent().getClassName());
    }

    /** An open, paid order of the store (test data) that a cashier's terminal sent, with one line of two units. */
    static JSONObject order(String number, String customer) throws Exception {
        JSONObject order = new JSONObject(new String(KitchenDisplayTest.class.getResourceAsStream("/backend/kds-order.json").readAllBytes(), "UTF-8"));
        order.put("number", number).put("created", System.currentTimeMillis() / 1000).put("last_updated", System.currentTimeMillis() / 1000);
        order.getJSONObject("user").put("name", customer);
        order.getJSONArray("items").getJSONObject(0).put("id", number + "-1");
        return order;
    }

    /**
     * From the program's start to the kitchen display: the project shows the KDS row (remote config), the orders are
     * on the back end, and the main screen's order list fetches them; then settings, the KDS row and the lock
     * screen's employee PIN.
     */
    static Activity kitchenDisplay(JSONObject... orders) throws Exception {
        FirebaseRemoteConfig.published.put("showKDS", true);
        for (JSONObject order : orders) BackendServer.start().upsert("orders", "number", order);
        Activity main = StartApp.signIn();
        for (JSONObject order : orders) StartApp.await(() -> OrderUtils.findOrderByNumber(order.getString("number")));

        main.findViewById(R.id.settingLayout).performClick();
        View kdsRow = StartApp.await(() -> main.findViewById(R.id.kds_layout));
        assertTrue(kdsRow.isShown());
        kdsRow.performClick();
        Intent lockIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        Activity lock = unlock(lockIntent);
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent kdsIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals("kds", main.getSharedPreferences("preferences", 0).getString("appMode", ""));
        return Robolectric.buildActivity(KDSActivity.class, kdsIntent).setup().get();
    }

    /** The lock screen opened by the intent, unlocked with the owner's code and PIN. */
    private static Activity unlock(Intent lockIntent) {
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        return lock;
    }

    /** The texts that the kitchen display's Compose screen shows, in order. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
            }
        }
        return out;
    }

    /** Taps the first clickable node that shows the text or holds it. */
    static void click(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && clickableText(node).contains(text)) {
                ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) config.get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text + ": " + texts(activity));
    }

    private static List<String> clickableText(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<SemanticsNode> all = new ArrayList<>();
        collect(node, all);
        for (SemanticsNode n : all) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString t : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(t.getText());
            }
        }
        return out;
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        // Compose draws on the display's frames: the clock moves on a frame first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<SemanticsNode> out = new ArrayList<>();
        collect(((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
