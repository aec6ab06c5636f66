package tormevel.id.android.kds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import app.order.OrderUtils;
import org.json.JSONObject;
import org.junit.Test;
import standin.BackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The kitchen display. */
@RunWith(AppRunner.class)
public class KitchenDisplayTest {
    @Test
    public void kitchenOrdersShown() throws Exception {
        // An open, paid order of the store that a cashier's terminal sent (test data), fetched by the main screen.
        JSONObject order = new JSONObject(new String(getClass().getResourceAsStream("/backend/kds-order.json").readAllBytes(), "UTF-8"));
        order.put("created", System.currentTimeMillis() / 1000).put("last_updated", System.currentTimeMillis() / 1000);
        BackendServer.start().upsert("orders", "number", order);
        String number = order.getString("number");
        Activity main = StartApp.signIn();
        StartApp.await(() -> OrderUtils.findOrderByNumber(number));
        main.getSharedPreferences("preferences", 0).edit().putString("appMode", "kds").commit();
        Activity kds = Robolectric.buildActivity(KDSActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30); }
        app.ui.OrderListViewModel vm = new androidx.lifecycle.ViewModelProvider((androidx.activity.ComponentActivity) kds).get(app.ui.OrderListViewModel.class);
        kotlinx.coroutines.flow.FlowKt.launchIn(vm.visibleOrders, androidx.lifecycle.ViewModelKt.getViewModelScope(vm));
        for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30); }
        System.out.println("VM " + vm.visibleOrders.getValue() + " q " + app.data.OrderQueries.findOrders(null, null, new java.util.Date(new java.util.Date().getTime() - 86400000L), 10).size());
        View cv = ((ViewGroup) kds.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("KDS0: " + texts(kds) + " size " + cv.getWidth() + "x" + cv.getHeight());
        List<String> shown = StartApp.await(() -> texts(kds).stream().anyMatch(t -> t.startsWith(number)) ? texts(kds) : null);
        System.out.println("KDS: " + shown);
    }

    /** The texts that the kitchen display's Compose screen shows, in order. */
    static List<String> texts(Activity activity) {
        // Compose draws on the display's frames: the clock moves on a frame first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        List<String> out = new ArrayList<>();
        collect(root(activity).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static RootForTest root(Activity activity) {
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (RootForTest) view.getChildAt(0);
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
