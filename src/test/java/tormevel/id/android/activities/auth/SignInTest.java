package tormevel.id.android.activities.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/**
 * Sign-in from the program's start: the enterprise's login (account e-mail, Next, password, Login), the store pick,
 * the POS name and the lock screen's PIN to the main screen; a wrong password.
 */
@RunWith(AppRunner.class)
public class SignInTest {
    @Test
    public void signIn() throws Exception {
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
        StartApp.await(() -> login.findViewById(R.id.loginButton).isShown()
                && !login.getSharedPreferences("preferences", 0).getString("employeeEmail", "").isEmpty());
        ((EditText) login.findViewById(R.id.passwordInput)).setText("not-the-password");
        login.findViewById(R.id.loginButton).performClick();
        TextView message = StartApp.await(() -> ShadowDialog.getLatestDialog() == null ? null
                : (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        assertTrue(message.getText().toString(), message.getText().toString().contains("Wrong password"));
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }
}
