package tormevel.id.android.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.StoreIndexActivity;

/**
 * Sign-in from the program's start: the enterprise's login (account e-mail, Next, password, Login), the store pick,
 * the POS name and the lock screen's PIN to the main screen; a wrong password; an account that signs in with an
 * OTP; the merchant setup (another account's enterprise looked up).
 */
@RunWith(AppRunner.class)
public class SignInTest {
    @Test
    public void signIn() throws Exception {
        // The full sign-in must end on a running MainActivity with a stored session key and OWNER
        // as the session's employee.
        Activity main = StartApp.signIn();
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(main.isFinishing());
        SharedPreferences preferences = main.getSharedPreferences("preferences", 0);
        assertFalse(preferences.getString("sessionKey", "").isEmpty());
        assertEquals("OWNER", preferences.getString("employeeCode", ""));
        BackendServer server = BackendServer.start();
        assertEquals("Kasir 1", server.list("terminals").getJSONObject(0).optString("name"));
        assertTrue(server.calls.contains("stores/sync"));
    }

    @Test
    public void wrongPasswordShowsServersError() throws Exception {
        Activity login = StartApp.launch();
        ((EditText) login.findViewById(R.id.enterpriseEmailInput)).setText("owner@kopisenja.test");
        login.findViewById(R.id.emailNextButton).performClick();
        // Next with a known account stores employeeEmail and shows the password step; both are
        // awaited so the Login click reaches the password form.
        StartApp.await(() -> login.findViewById(R.id.loginButton).isShown()
                && !login.getSharedPreferences("preferences", 0).getString("employeeEmail", "").isEmpty());
        ((EditText) login.findViewById(R.id.passwordInput)).setText("not-the-password");
        login.findViewById(R.id.loginButton).performClick();
        // The lambda gives null until a dialog exists and has an android.R.id.message view, so
        // await returns that message view.
        TextView message = StartApp.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        // The dialog's text doubles as the assertion message, so a failure shows what the server
        // said.
        assertTrue(message.getText().toString(), message.getText().toString().contains("Wrong password"));
        assertEquals(LoginActivity.class, login.getClass());
        // No activity start is recorded, so a refused password stays on the login screen.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void unknownAccountEmailShowsServersError() throws Exception {
        Activity login = StartApp.launch();
        ((EditText) login.findViewById(R.id.enterpriseEmailInput)).setText("nobody@kopisenja.test");
        login.findViewById(R.id.emailNextButton).performClick();
        TextView message = StartApp.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        assertTrue(message.getText().toString(), message.getText().toString().contains("This email is not registered"));
        // An unknown e-mail is refused before the password step, so employeeEmail stays empty.
        assertEquals("", login.getSharedPreferences("preferences", 0).getString("employeeEmail", ""));
    }

    @Test
    public void signInWithOtp() throws Exception {
        Activity login = StartApp.launch();
        ((EditText) login.findViewById(R.id.enterpriseEmailInput)).setText("finance@kopisenja.test");
        login.findViewById(R.id.emailNextButton).performClick();
        // This account signs in with a password and then an OTP: after Login, the master account
        // layout shows its e-mail while the enterprise layout is hidden.
        StartApp.await(() -> "finance@kopisenja.test".equals(login.getSharedPreferences("preferences", 0).getString("employeeEmail", "")));
        ((EditText) login.findViewById(R.id.passwordInput)).setText("secret456");
        login.findViewById(R.id.loginButton).performClick();
        StartApp.await(() -> login.findViewById(R.id.masterAccountLayout).isShown());
        assertEquals("finance@kopisenja.test", ((TextView) login.findViewById(R.id.masterAccountEmailText)).getText().toString());
        assertFalse(login.findViewById(R.id.enterpriseLayout).isShown());

        ((EditText) login.findViewById(R.id.otpInput)).setText("246810");
        login.findViewById(R.id.verifyOtpButton).performClick();
        Intent stores = StartApp.await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(StoreIndexActivity.class.getName(), stores.getComponent().getClassName());
        assertFalse(login.getSharedPreferences("preferences", 0).getString("sessionKey", "").isEmpty());
        assertTrue(BackendServer.start().calls.contains("v2/auth/verify-otp"));
    }

    @Test
    public void merchantSetup() throws Exception {
        Activity login = StartApp.launch();
        // Change account opens the merchant setup in place of the enterprise form, with no
        // orderingSystemURL stored yet.
        login.findViewById(R.id.changeAccountButton).performClick();
        assertTrue(login.findViewById(R.id.merchantSetupLayout).isShown());
        assertFalse(login.findViewById(R.id.enterpriseLayout).isShown());
        assertEquals("", login.getSharedPreferences("preferences", 0).getString("orderingSystemURL", ""));

        ((EditText) login.findViewById(R.id.enterpriseEmailInput)).setText("owner@kopisenja.test");
        login.findViewById(R.id.emailNextButton).performClick();
        StartApp.await(() -> login.findViewById(R.id.enterpriseLayout).isShown());
        assertEquals("Kopi Senja", ((TextView) login.findViewById(R.id.enterpriseNameText)).getText().toString());
        assertEquals("owner@kopisenja.test", ((TextView) login.findViewById(R.id.employeeEmailInput)).getText().toString());
        assertEquals(BackendServer.start().url(), login.getSharedPreferences("preferences", 0).getString("orderingSystemURL", ""));

        ((EditText) login.findViewById(R.id.passwordInput)).setText("secret123");
        // After the lookup, the usual password login leads to the store list.
        login.findViewById(R.id.loginButton).performClick();
        Intent stores = StartApp.await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(StoreIndexActivity.class.getName(), stores.getComponent().getClassName());
    }
}
