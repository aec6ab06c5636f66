package tormevel.id.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.StoreIndexActivity;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the launcher activity of the manifest, then each activity that it hands on to,
 * and prints what the last screen shows. mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (not a test: its name is outside surefire's default includes).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    /** Starts the launcher activity and follows the activities it starts while finishing; returns the one shown. */
    public static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        standin.BackendServer.start().pointAppAt(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int hops = 0; ; hops++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (!activity.isFinishing() || next == null || hops == 5) return activity;
            intent = next;
        }
    }

    /**
     * Signs in through the screens against the stand-in: the account e-mail and Next, the employee's e-mail and
     * password and Login, the first store of the list, a POS name, the lock screen's employee code and PIN;
     * returns MainActivity once it shows.
     */
    public static Activity signIn() throws Exception {
        Activity login = launch();
        // A device has an id; Robolectric's has none (the POS-name dialog prefills it).
        android.provider.Settings.Secure.putString(login.getContentResolver(), "android_id", "5f1e2d3c4b5a6978");
        ((EditText) login.findViewById(R.id.enterpriseEmailInput)).setText("owner@kopisenja.test");
        login.findViewById(R.id.emailNextButton).performClick();
        await(() -> !login.getSharedPreferences("preferences", 0).getString("employeeEmail", "").isEmpty());
        ((EditText) login.findViewById(R.id.employeeEmailInput)).setText("owner@kopisenja.test");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("secret123");
        login.findViewById(R.id.loginButton).performClick();
        Intent storeIntent = await(() -> shadowOf(login).getNextStartedActivity());
        Activity stores = Robolectric.buildActivity(StoreIndexActivity.class, storeIntent).setup().get();
        RecyclerView list = stores.findViewById(R.id.store_list);
        await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(login).receiveResult(storeIntent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        DialogFragment posName = await(() -> (DialogFragment) ((AppCompatActivity) login).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null));
        ((EditText) posName.requireView().findViewById(R.id.terminal_name_input)).setText("Kasir 1");
        posName.requireView().findViewById(R.id.submit_layout).performClick();
        Intent lockIntent = await(() -> shadowOf(login).getNextStartedActivity());
        Activity lock = Robolectric.buildActivity(LockScreenActivity.class, lockIntent).setup().get();
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText("OWNER");
        ((EditText) lock.findViewById(R.id.pinEditText)).setText("2468");
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
        shadowOf(login).receiveResult(lockIntent, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        Intent mainIntent = await(() -> shadowOf(login).getNextStartedActivity());
        Activity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The main screen's start-up requests (the order list's fetch) answered before the test goes on: answered
        // after a short test, their handler ran inside the next test's setup, before its Application existed.
        okhttp3.Dispatcher calls = app.report2.HttpClientHolder.client.dispatcher();
        await(() -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Runs the main looper until the value is there (not null, not false); fails after thirty seconds. */
    public static <T> T await(java.util.concurrent.Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            if (System.currentTimeMillis() > end) {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView(), "dialog ");
                throw new AssertionError("timed out; the stand-in's calls: " + standin.BackendServer.start().calls);
            }
            Thread.sleep(20);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
            ? " @id/" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty() || view instanceof ViewGroup && indent.length() < 4) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
