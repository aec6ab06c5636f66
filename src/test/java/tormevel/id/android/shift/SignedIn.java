package tormevel.id.android.shift;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.model.Employee;
import io.realm.Realm;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;
import tormevel.id.android.StartApp;

/** A signed-in, unlocked device as the sign-in and lock screens leave it, started from the launcher. */
public final class SignedIn {
    public static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device has an id; Robolectric's has none.
        android.provider.Settings.Secure.putString(context.getContentResolver(), "android_id", "5f1e2d3c4b5a6978");
        Realm.init(context);
        context.getSharedPreferences("preferences", 0).edit()
                .putString("sessionKey", "session-1").putString("storeCode", "JKT01")
                .putString("employeeCode", "EMP01").putString("employeeName", "Budi Manager").commit();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            Employee employee = new Employee();
            employee.setId(1);
            employee.setCode("EMP01");
            employee.setName("Budi Manager");
            realm.insertOrUpdate(employee);
        });
        return StartApp.launch();
    }

    /** Runs the main looper until the value is there (not null, not false); fails after ten seconds. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
        }
    }

    /** The dialog fragment that the activity shows now, if one. */
    public static DialogFragment dialog(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).isAdded()).reduce((a, b) -> b).orElse(null);
    }
}
