package tormevel.id.android.access;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.order.OrderScreens;

/**
 * The store's links (its POS settings' custom links): the easy-access ones listed by position in the drawer's Easy
 * Access and opened there; the others on the order screen's dot menu.
 */
@RunWith(AppRunner.class)
public class EasyAccessTest {
    /** Where the test's links point: pages of the stand-in's host. */
    static String site() {
        return BackendServer.start().url() + "/links/";
    }

    /**
     * Links the back office added since sign-in, fetched on the Easy Access screen's menu, Refresh (the POS settings
     * asked for again): two easy-access links (type 1) and one of the order screen (type 2). Returns the list.
     */
    static RecyclerView refreshLinks(FragmentActivity main) throws Exception {
        // Easy Access is opened and the looper idled first, so shown returns its fragment and its
        // binding exists before the menu click below.
        main.findViewById(R.id.easyAccessLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EasyAccessFragment access = (EasyAccessFragment) shown(main);
        JSONObject pos = BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        // Only the two type-1 links belong in this list, which is why the wait below expects 2
        // rows, ordered by position: "Jadwal Shift" (1) before "Menu Mingguan" (2). The type-2
        // "Survei" goes to the order screen's dot menu instead.
        pos.put("custom_links", new JSONArray()
                .put(new JSONObject().put("id", 7).put("text", "Menu Mingguan").put("url", site() + "weekly").put("position", 2).put("type", 1))
                .put(new JSONObject().put("id", 8).put("text", "Jadwal Shift").put("url", site() + "shifts").put("position", 1).put("type", 1))
                .put(new JSONObject().put("id", 9).put("text", "Survei").put("url", site() + "survey").put("position", 3).put("type", 2)));
        RecyclerView links = access.binding.recyclerView;
        try {
            // The image view opens a popup menu; its first item (index 0) is clicked through the
            // ListView, as a tap on it would be.
            access.binding.imageView.performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView items = (ListView) menu.getContentView();
            items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
            // Both conditions are needed: the progress bar gone means the fetch is over, and
            // laidOut forces the rows into existence so they can be counted.
            StartApp.await(() -> !access.binding.progressBar.isShown() && laidOut(links) == 2);
        } finally {
            // Removing the key in finally keeps the links from outlasting this call, even when the
            // wait times out.
            pos.remove("custom_links");
        }
        return links;
    }

    @Test
    public void easyAccessLinksListedAndOneOpened() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.signIn();
        RecyclerView links = refreshLinks(main);
        assertEquals(1, withText(links.getChildAt(0), "Jadwal Shift"));
        assertEquals(1, withText(links.getChildAt(1), "Menu Mingguan"));

        // The second row, position 2, should open a web screen titled EASY ACCESS that loads
        // site() plus "weekly".
        links.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment web = (WebFragment) shown(main);
        assertEquals("EASY ACCESS", web.binding.tvTitle.getText().toString());
        assertEquals(site() + "weekly", shadowOf(web.binding.wvCustom).getLastLoadedUrl());
    }

    @Test
    public void orderScreensMenuOpensItsLink() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.signIn();
        refreshLinks(main);
        main.findViewById(R.id.orderIndexLayout).performClick();
        // The order list counts as open once its add button exists; await returns that view rather
        // than null.
        StartApp.await(() -> main.findViewById(R.id.add_order_button));
        OrderScreens.newOrder(main);
        main.findViewById(R.id.dotMenu).performClick();
        OrderScreens.pick("Survei");
        // The web screen appears only after navigation runs, so the lambda gives null until the
        // shown fragment is a WebFragment.
        WebFragment web = StartApp.await(() -> shown(main) instanceof WebFragment ? (WebFragment) shown(main) : null);
        assertEquals(site() + "survey", shadowOf(web.binding.wvCustom).getLastLoadedUrl());
    }

    /**
     * Returns a count rather than a boolean, so assertEquals(1, ...) also fails when the text
     * appears twice in one row.
     */
    private static int withText(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    private static Fragment shown(FragmentActivity main) {
        return ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int laidOut(RecyclerView list) {
        // A RecyclerView has child views only after layout, so it is measured and laid out at
        // exactly 480 by 800. The result is the number of rows that fit, not the adapter's item
        // count.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildCount();
    }
}
