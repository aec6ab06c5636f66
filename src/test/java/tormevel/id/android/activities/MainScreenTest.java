/*
 * Checks the main screen after StartApp.signIn. Each drawer row or, on a large screen, each
 * bottom-bar item is clicked in turn, and assertOpened compares the navigation controller's
 * current destination and the displayed fragment with the expected destination. A touch sent to
 * the activity must start a full sync only when more than a day has passed since the stored sync
 * time and a network is active. shown idles the main looper before reading the navigation host, so
 * the fragment transaction a click queued has run.
 */
package tormevel.id.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Collections;
import standin.BackendServer;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/**
 * The main screen: the drawer's rows and the tablet's bottom bar open their screens; the first touch of a day syncs
 * everything.
 */
@RunWith(AppRunner.class)
public class MainScreenTest {

    /** The screen shown in the main screen's navigation host now, once its view is up. */
    static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // A screen whose view has not been created yet fails here, at the click that opened it,
        // not at a later row.
        assertNotNull(fragment.getView());
        return fragment;
    }

    @Test
    public void drawerOpensEachScreen() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Each pair is a drawer row's id and the destination it must reach; rows are clicked in
        // this order, each from the screen the previous one left shown.
        int[][] rows = {
            {R.id.deliveryLayout, R.id.deliveryFragment},
            {R.id.materialLayout, R.id.materialIndexFragment},
            {R.id.inventory_title, R.id.inventoryIndexFragment},
            {R.id.cashFlowLayout, R.id.cashFlowIndexFragment},
            {R.id.shiftLayout, R.id.shiftIndexFragment},
            {R.id.nfcLayout, R.id.nfcFragment},
            {R.id.settingLayout, R.id.settingFragment},
            {R.id.reportLayout, R.id.reportIndexFragment},
            {R.id.easyAccessLayout, R.id.easyAccessFragment},
            {R.id.orderIndexLayout, R.id.orderIndexFragment},
        };
        for (int[] row : rows) {
            // The row is looked up inside the navigation view, so the click lands on the drawer's
            // copy of the id.
            main.findViewById(R.id.navigationView).findViewById(row[0]).performClick();
            assertOpened(main, row[1]);
        }
    }

    /** The navigation is at the destination and shows its screen, the destination's fragment with its view. */
    static void assertOpened(MainActivity main, int destination) {
        Fragment screen = shown(main);
        // Ids are compared by resource entry name, so a failure prints readable names instead of
        // numbers.
        assertEquals(main.getResources().getResourceEntryName(destination),
                main.getResources().getResourceEntryName(main.navController.getCurrentDestination().getId()));
        // The destination's class name must equal the shown fragment's class, so the host must be
        // showing this destination's fragment and not one left over from the previous click.
        assertEquals(((FragmentNavigator.Destination) main.navController.getCurrentDestination()).getClassName(),
                screen.getClass().getName());
    }

    /**
     * The "large" qualifier selects the layout with the bottom bar; its visibility is asserted
     * below.
     */
    @Test
    @Config(qualifiers = "large")
    public void bottomBarOpensEachScreen() throws Exception {
        // Rooms shows for a food-and-beverage store (the seed's) where the rooms feature is published as on.
        FirebaseRemoteConfig.published.put("showRoomsFeatures", true);
        MainActivity main;
        try {
            main = (MainActivity) StartApp.signIn();
        } finally {
            // The flag is only read during sign-in: it is removed as soon as signIn returns, yet
            // the Rooms item is clicked afterwards. The finally block keeps it from reaching the
            // next test when sign-in fails.
            FirebaseRemoteConfig.published.remove("showRoomsFeatures");
        }
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        int[][] items = {
            {R.id.rooms, R.id.roomsFragment},
            {R.id.menu, R.id.inventoryIndexFragment},
            {R.id.tools, R.id.settingFragment},
            {R.id.home, R.id.orderIndexFragment},
        };
        for (int[] item : items) {
            bar.findViewById(item[0]).performClick();
            assertOpened(main, item[1]);
        }
    }

    @Test
    public void fullSyncOnTheFirstTouchOfADay() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        SharedPreferences preferences = main.getSharedPreferences("preferences", 0);
        BackendServer server = BackendServer.start();
        // The count is taken from a copy of the calls list; the wait further down needs it to grow
        // past this baseline.
        int storeSyncs = Collections.frequency(new ArrayList<>(server.calls), "stores/sync");
        // Within a day of the sign-in's sync a touch syncs nothing (no sync's loading dialog); a day later neither does
        // one while offline.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        touch(main);
        // The stored time is 24 hours plus one minute in the past (86,400,000 + 60,000 =
        // 86,460,000 ms), just past the one-day limit.
        long dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L - 60_000L;
        // commit writes synchronously, so the next touch already reads the earlier time.
        preferences.edit().putLong("syncEverything:227", dayAgo).commit();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        // With no active network the device looks offline; the latest dialog staying the same
        // object shows that no sync dialog opened.
        network.setActiveNetworkInfo(null);
        touch(main);
        assertSame(shown, ShadowDialog.getLatestDialog());

        network.setActiveNetworkInfo(online);
        touch(main);
        // Back online, the touch must open a new dialog, raise the stores/sync count, move the
        // stored time past dayAgo and fetch the bill of materials.
        assertNotSame(shown, ShadowDialog.getLatestDialog());
        StartApp.await(() -> Collections.frequency(new ArrayList<>(server.calls), "stores/sync") > storeSyncs);
        StartApp.await(() -> preferences.getLong("syncEverything:227", 0) > dayAgo);
        assertTrue(server.calls.contains("bill-of-materials/fetch"));
    }

    static void touch(Activity activity) {
        // Only an ACTION_DOWN at (10, 10) is sent, with no ACTION_UP after it; down time and event
        // time are both the current uptime.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }
}
