package tormevel.id.android.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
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

/** Easy access, from the main screen's drawer: the store's links (its POS settings' custom links) listed, one opened. */
@RunWith(AppRunner.class)
public class EasyAccessTest {
    @Test
    public void openAnEasyAccessLink() throws Exception {
        FragmentActivity main = (FragmentActivity) StartApp.signIn();
        main.findViewById(R.id.easyAccessLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EasyAccessFragment access = (EasyAccessFragment) shown(main);
        RecyclerView links = access.binding.recyclerView;
        assertEquals(0, laidOut(links));

        // A link the back office added since sign-in: the screen's menu, Refresh, asks for the POS settings again.
        JSONObject pos = BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        pos.put("custom_links", new JSONArray().put(new JSONObject().put("is_shown_in_receipt", false).put("is_active", true)
                .put("type", "easy_access").put("name", "Menu Mingguan").put("target", "_self").put("url", "promo/weekly")));
        try {
            access.binding.imageView.performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ListView items = (ListView) menu.getContentView();
            items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
            StartApp.await(() -> laidOut(links) == 1);
        } finally {
            pos.remove("custom_links");
        }
        ArrayList<View> title = new ArrayList<>();
        links.getChildAt(0).findViewsWithText(title, "Menu Mingguan", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());

        links.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebFragment web = (WebFragment) shown(main);
        assertEquals("EASY ACCESS", web.binding.tvTitle.getText().toString());
        String page = shadowOf(web.binding.wvCustom).getLastLoadedUrl();
        assertTrue(page, page.startsWith(BackendServer.start().url()) && page.endsWith("/api/mobilepos/promo/weekly"));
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
