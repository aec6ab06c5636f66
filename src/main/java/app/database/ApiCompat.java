/*
 * Static helpers that wrap Android platform calls: building a notification channel at default
 * importance, a one-second vibration, marking a view as important for autofill, and setting the
 * color space that bitmap decoding should prefer.
 */
package app.database;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;
import android.view.View;

public abstract class ApiCompat {
    public static final void prepareNotificationChannel() {

    }

    public static final NotificationChannel createNotificationChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static final VibrationEffect createVibrationEffect() {
        // createOneShot takes a duration in milliseconds, so the vibration lasts one second at the
        // device's default strength.
        return VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void setAutofillImportant(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
