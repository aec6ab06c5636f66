/*
 * Checks the screen for choosing the customer-facing display. The test adds one simulated display,
 * signs in and follows the settings menu to the screen that lists displays. It then taps that
 * display's row twice: the first tap makes it the display that AppHelpers returns, and the second
 * tap clears it.
 */
package tormevel.id.android.settings.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppHelpers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDisplayManager;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The customer's display, chosen on the screen that the settings' Second Display row opens. */
@RunWith(AppRunner.class)
public class SecondaryDisplayActivityTest {
    @Test
    public void chooseTheCustomersDisplay() throws Exception {
        Activity main = StartApp.signIn();
        // The added display's id is kept so it can be compared with what AppHelpers returns after
        // the first tap.
        int displayId = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.logout_layout)).performClick();
        Intent opened = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        // The started intent is not launched by itself, so the screen is built from that intent
        // and then set up and resumed.
        Activity screen = Robolectric.buildActivity(SecondaryDisplayActivity.class, opened).setup().resume().get();
        RecyclerView displays = screen.findViewById(R.id.recycler_view);
        // Exactly one row is expected, because only the display added above is listed.
        StartApp.await(() -> displays.getChildCount() == 1);

        displays.getChildAt(0).performClick();
        assertEquals(displayId, AppHelpers.getSecondaryDisplay(screen).getDisplayId());
        // Chosen again, it is no longer the customer's display.
        StartApp.await(() -> displays.getChildCount() == 1);
        // This second tap on the same row toggles the choice off, so the display lookup returns
        // null.
        displays.getChildAt(0).performClick();
        assertNull(AppHelpers.getSecondaryDisplay(screen));
    }
}
