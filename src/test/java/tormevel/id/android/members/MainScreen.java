package tormevel.id.android.members;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.Robolectric;

/**
 * A screen of the main screen's navigation, shown as the navigation shows it: its fragment in an activity.
 * (MainActivity itself does not start yet here: its first destination, the order list, is another part's.)
 */
public final class MainScreen {
    public static FragmentActivity show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
