package tormevel.id.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.activities.auth.LoginActivity;

/** The program's start: the launcher (splash) hands a device with no session on to the sign-in screen. */
@RunWith(AppRunner.class)
public class StartTest {
    @Test
    public void launcherLandsOnSignIn() throws Exception {
        Activity activity = StartApp.launch();
        assertEquals(LoginActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.enterpriseEmailInput).isShown());
    }
}
