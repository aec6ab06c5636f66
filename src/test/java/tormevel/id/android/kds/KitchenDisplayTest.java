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
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.LockScreenActivity;

/** The kitchen display, switched to from the settings screen: its order list, a ticket's item marked done. */
@RunWith(AppRunner.class)
public class KitchenDisplayTest {
    @Test
    public void kitchenOrdersShownAndAnItemMarkedDone() throws Exception {
        String number = "BDG01-K0001";
        Activity kds = kitchenDisplay(number, "Rina");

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
        Activity kds = kitchenDisplay(number, "Sari");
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

    /**
     * From the program's start to the kitchen display: the project shows the KDS row (remote config), a cashier's
     * terminal sent an open, paid order of the store (test data) that the main screen's order list fetches; then
     * settings, the KDS row and the lock screen's employee PIN.
     */
    static Activity kitchenDisplay(String number, String customer) throws Exception {
        FirebaseRemoteConfig.published.put("showKDS", true);
        JSONObject order = new JSONObject(new String(KitchenDisplayTest.class.getResourceAsStream("/backend/kds-order.json").readAllBytes(), "UTF-8"));
        order.put("number", number).put("created", System.currentTimeMillis() / 1000).put("last_updated", System.currentTimeMillis() / 1000);
        order.getJSONObject("user").put("name", customer);
        order.getJSONArray("items").getJSONObject(0).put("id", number + "-1");
        BackendServer.start().upsert("orders", "number", order);
        Activity main = StartApp.signIn();
        StartApp.await(() -> OrderUtils.findOrderByNumber(number));

        main.findViewById(R.id.settingLayout).performClick();
        View kdsRow = StartApp.await(() -> main.findViewById(R.id.kds_layout));
        assertTrue(kdsRow.isShown());
        kdsRow.performClick();
        Intent lockIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        shadowOf(main).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent kdsIntent = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals("kds", main.getSharedPreferences("preferences", 0).getString("appMode", ""));
        return Robolectric.buildActivity(KDSActivity.class, kdsIntent).setup().get();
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
