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

/** Easy access, from the main screen's drawer: the store's links (its POS settings' custom links) listed by position, one opened. */
@RunWith(AppRunner.class)
public class EasyAccessTest {
    @Test
    public void easyAccessLinksListedAndOneOpened() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.signIn();
        main.findViewById(R.id.easyAccessLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EasyAccessFragment access = (EasyAccessFragment) shown(main);
        RecyclerView links = access.binding.recyclerView;
        assertEquals(0, laidOut(links));

        // Links the back office added since sign-in: the screen's menu, Refresh, asks for the POS settings again.
        // The list shows the easy-access links (type 1) by position; a type-2 link is the new order's menu's.
        String site = BackendServer.start().url() + "/links/";
        JSONObject pos = BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        pos.put("custom_links", new JSONArray()
                .put(new JSONObject().put("id", 7).put("text", "Menu Mingguan").put("url", site + "weekly").put("position", 2).put("type", 1))
                .put(new JSONObject().put("id", 8).put("text", "Jadwal Shift").put("url", site + "shifts").put("position", 1).put("type", 1))
                .put(new JSONObject().put("id", 9).put("text", "Survei").put("url", site + "survey").put("position", 3).put("type", 2)));
        try {
            access.binding.imageView.performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView items = (ListView) menu.getContentView();
            items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
            StartApp.await(() -> laidOut(links) == 2);
        } finally {
            pos.remove("custom_links");
        }
        assertEquals(1, withText(links.getChildAt(0), "Jadwal Shift"));
        assertEquals(1, withText(links.getChildAt(1), "Menu Mingguan"));

        links.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment web = (WebFragment) shown(main);
        assertEquals("EASY ACCESS", web.binding.tvTitle.getText().toString());
        assertEquals(site + "weekly", shadowOf(web.binding.wvCustom).getLastLoadedUrl());
    }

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
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildCount();
    }
}
