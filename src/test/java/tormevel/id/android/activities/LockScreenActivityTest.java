/*
 * Tests the lock screen after StartApp.signIn. The helpers lock the main screen through its "Lock"
 * button, type an employee code and PIN, and pick lock-screen dot-menu items by title; views are
 * found by text or by type with depth-first walks that return the first match or null. Robolectric
 * only records started intents, so each lock screen is built from the intent the main screen or
 * the test started. The tests then read its result code, its finishing flag and the "preferences"
 * shared preferences to see which employee the session holds. The seeded employees used are OWNER
 * (PIN 2468), EMP01 (1234) and EMP02, a cashier (5678).
 */
package tormevel.id.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.database.SessionCheckTask;
import app.model.Product2;
import app.report2.Permission;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.auth.LoginActivity;

/**
 * The lock screen from the main screen: lock and unlock by an employee's PIN, the dot menu's log out (with the
 * master account's PIN) and store sync, the permission check of guarded actions, and auto-lock.
 */
@RunWith(AppRunner.class)
public class LockScreenActivityTest {

    /** The view under root whose text is the given one. */
    static View withText(View root, String text) {
        // contentEquals compares the CharSequence directly; children are searched in order, so the
        // first match in depth-first order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Signs in, then locks the main screen with its Lock button; returns the lock screen it opens. */
    static LockScreenActivity lock(Activity main) {
        // The button is found by its label, not an id; without that label withText returns null
        // and the click throws NullPointerException.
        withText(main.getWindow().getDecorView(), "Lock").performClick();
        // The main screen's start is only recorded, so the lock screen is built and set up here
        // from that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
    }

    /**
     * The tests check the outcome right after this click, with no idling of the looper in between.
     */
    static void enter(LockScreenActivity lock, String code, String pin) {
        ((EditText) lock.findViewById(R.id.employeeCodeEditText)).setText(code);
        ((EditText) lock.findViewById(R.id.pinEditText)).setText(pin);
        lock.findViewById(R.id.buttonLoginEmployee).performClick();
    }

    /** Opens the lock screen's dot menu and picks the item with the given title. */
    static void menu(LockScreenActivity lock, String title) {
        lock.findViewById(R.id.dotMenu).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The ListView is searched for inside the popup's content view rather than assumed to be
        // its root.
        ListView list = find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by their string form, so an adapter whose items do not print as
            // their titles never matches; no match ends in an AssertionError naming the title.
            if (title.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void lockAndUnlock() throws Exception {
        Activity main = StartApp.signIn();
        Context context = main.getApplicationContext();
        LockScreenActivity lock = lock(main);
        // Locking clears the session's employee: employeeCode stays empty until someone unlocks.
        assertEquals("", context.getSharedPreferences("preferences", 0).getString("employeeCode", ""));

        // A wrong PIN keeps the screen open with "Wrong PIN" shown; the right one for EMP02
        // finishes it with RESULT_OK and stores that employee's code and name.
        enter(lock, "EMP02", "0000");
        assertFalse(lock.isFinishing());
        assertEquals("Wrong PIN", ((TextView) lock.findViewById(R.id.instructionTextView)).getText().toString());

        enter(lock, "EMP02", "5678");
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertEquals("EMP02", context.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
        assertEquals("Ani Cashier", context.getSharedPreferences("preferences", 0).getString("employeeName", ""));
    }

    @Test
    public void logOut() throws Exception {
        Activity main = StartApp.signIn();
        String session = main.getSharedPreferences("preferences", 0).getString("sessionKey", "");
        LockScreenActivity lock = lock(main);
        // Log out leads to a confirmation screen whose prompt names the master account's holder.
        menu(lock, "Log out");
        Intent intent = shadowOf(lock).getNextStartedActivity();
        assertEquals(LogoutConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(LogoutConfirmationActivity.class, intent).setup().get();
        assertTrue(withText(confirm.getWindow().getDecorView(), "Please type in Sari Owner's PIN to Logout") != null);
        LogoutConfirmationActivity logout = (LogoutConfirmationActivity) confirm;
        // Only the master account's PIN logs out: the cashier's is refused and nothing is sent.
        int logouts = java.util.Collections.frequency(new java.util.ArrayList<>(BackendServer.start().calls), "auth/logout");
        ((EditText) logout.binding.clHeader).setText("5678");
        ((View) logout.binding.button).performClick();
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertEquals(logouts, java.util.Collections.frequency(new java.util.ArrayList<>(BackendServer.start().calls), "auth/logout"));
        ((EditText) logout.binding.clHeader).setText("2468");
        ((View) logout.binding.button).performClick();

        // With the owner's PIN the confirmation screen starts LoginActivity; await idles the
        // looper until that start is recorded.
        Intent login = StartApp.await(() -> shadowOf(confirm).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", main.getSharedPreferences("preferences", 0).getString("sessionKey", ""));
        assertTrue(BackendServer.start().calls.contains("auth/logout"));
        assertEquals(null, BackendServer.start().find("sessions", "session_key", session));
    }

    @Test
    public void syncStores() throws Exception {
        Activity main = StartApp.signIn();
        BackendServer server = BackendServer.start();
        // The rename is made while holding the server's monitor, so other code synchronized on the
        // same object sees it whole.
        synchronized (server) {
            server.find("stores", "code", "JKT01").put("name", "Kopi Senja Kemang Raya");
        }
        LockScreenActivity lock = lock(main);
        menu(lock, "Sync stores");
        StartApp.await(() -> "Kopi Senja Kemang Raya".equals(Realm.getDefaultInstance().where(Product2.class)
                .equalTo("code", "JKT01").findFirst().getName()));
    }

    @Test
    public void guardedActionNeedsAnEmployeeWithThePermission() throws Exception {
        Activity main = StartApp.signIn();
        // The requiredPermission extra makes the lock screen check one permission, here
        // ORDER_CANCEL's value, rather than switch the session's employee.
        Intent intent = new Intent(main, LockScreenActivity.class).putExtra("requiredPermission", Permission.ORDER_CANCEL.value);
        LockScreenActivity refused = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        // EMP02's PIN is correct but the permission is missing, so the screen stays open with a
        // message naming the employee; EMP01 has it and gets RESULT_OK.
        enter(refused, "EMP02", "5678");
        assertFalse(refused.isFinishing());
        assertEquals("Ani Cashier has no permission for this action",
                ((TextView) refused.findViewById(R.id.instructionTextView)).getText().toString());

        // A second screen is built from the same intent, since the refused one stays open.
        LockScreenActivity granted = Robolectric.buildActivity(LockScreenActivity.class, intent).setup().get();
        enter(granted, "EMP01", "1234");
        assertTrue(granted.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(granted).getResultCode());
        // A permission check leaves the session's employee as it was.
        assertEquals("OWNER", main.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
    }

    @Test
    public void autoLockAfterFiveMinutesWithoutATouch() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        // Auto-lock turned on in the settings screen, then the main screen untouched for nearly five minutes.
        main.findViewById(R.id.navigationView).findViewById(R.id.settingLayout).performClick();
        // await returns the switch once the settings screen's view exists; clicking it must set
        // autoLock to true in preferences.
        StartApp.<View>await(() -> main.findViewById(R.id.auto_lock_switch)).performClick();
        assertTrue(main.getSharedPreferences("preferences", 0).getBoolean("autoLock", false));
        // idleTime is set two seconds short of SessionCheckTask.LOCK_AFTER_SECONDS, so the wait
        // below covers only the last seconds before the lock instead of the whole idle period.
        main.idleTime = SessionCheckTask.LOCK_AFTER_SECONDS - 2;
        Intent lock = StartApp.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
        // Auto-lock clears employeeCode, just as the Lock button does.
        assertEquals("", main.getSharedPreferences("preferences", 0).getString("employeeCode", ""));
    }
}
