package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Display;
import android.widget.TextView;

import app.common.AppHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

/** The customer's display: the one chosen in the settings shows the payment presentation. */
@RunWith(AppRunner.class)
public class SecondDisplayTest {

    @Test
    public void theChosenDisplayShowsThePaymentPresentation() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(AppHelpers.getSecondaryDisplay(context));

        int displayId = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        context.getSharedPreferences("preferences", 0).edit().putInt("secondaryDisplayID", displayId).commit();
        Display display = AppHelpers.getSecondaryDisplay(context);
        assertEquals(displayId, display.getDisplayId());

        SecondaryDisplayPresentation presentation = new SecondaryDisplayPresentation(context, display);
        presentation.show();
        assertTrue(presentation.isShowing());
        assertEquals(displayId, presentation.getDisplay().getDisplayId());
        ((TextView) presentation.binding.first).setText("Rp. 25,000");
        assertEquals("Rp. 25,000", ((TextView) presentation.findViewById(2131361925)).getText().toString());

        // Choosing the display again clears the choice (the settings row stores Integer.MAX_VALUE).
        context.getSharedPreferences("preferences", 0).edit().putInt("secondaryDisplayID", Integer.MAX_VALUE).commit();
        assertNull(AppHelpers.getSecondaryDisplay(context));
    }
}
