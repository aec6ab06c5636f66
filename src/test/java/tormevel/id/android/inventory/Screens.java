package tormevel.id.android.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.Robolectric;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** The inventory tests' start: the signed-in values that the sign-in and lock screens store, and the back-end stand-in. */
final class Screens {
    private Screens() {
    }

    /**
     * The signed-in state and the back-end stand-in, with the fragment shown in a plain screen: the main screen's
     * start destination (the order list) does not show yet, so the drawer cannot be reached.
     */
    static <F extends Fragment> F show(F fragment) {
        Application context = RuntimeEnvironment.getApplication();
        standin.BackendServer.start().pointAppAt(context);
        context.getSharedPreferences("preferences", 0).edit()
                .putString("sessionKey", "session-1").putString("employeeCode", "EMP01")
                .putString("storeCode", "JKT01").putBoolean("inventoryIsEnabled", true).commit();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Runs the main looper until the condition holds (background threads answer meanwhile); fails after 10 s. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
