package app.common;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** Helpers of the app's screens. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * The customer's display chosen on the second display settings screen ("secondaryDisplayID"),
     * or null when none is chosen or it is not attached. The built-in display is never one.
     */
    public static Display getSecondaryDisplay(Context context) {
        int displayId = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("secondaryDisplayID", Display.DEFAULT_DISPLAY);
        if (displayId == Display.DEFAULT_DISPLAY) {
            return null;
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(displayId);
    }
}
