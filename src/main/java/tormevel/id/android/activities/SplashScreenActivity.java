/*
 * Routes app start-up to the right screen. When the process id differs from the one stored, the
 * new id is saved and, if "autoLock" is on, the stored employee code and name are removed. After
 * that, user properties are refreshed. A stored session key opens MainActivity; without one,
 * LoginActivity opens. Either way the task is cleared.
 */
package tormevel.id.android.activities;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;

import app.report2.StoreSessionHelper;

import tormevel.id.android.activities.auth.LoginActivity;

public final class SplashScreenActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences("preferences", MODE_PRIVATE);
        pref.edit();
        // The default of 0 makes the very first launch count as a fresh start. For example, a
        // stored 4211 against a current 5390 means the process was restarted.
        int storedPid = pref.getInt("PID", 0);
        int myPid = Process.myPid();
        // a different process id means the app was freshly started
        if (storedPid != myPid) {
            SharedPreferences.Editor edit = getSharedPreferences("preferences", MODE_PRIVATE).edit();
            edit.putInt("PID", myPid);
            // commit writes synchronously, so the new id is stored before the reads below.
            edit.commit();
            SharedPreferences pref2 = getSharedPreferences("preferences", MODE_PRIVATE);
            pref2.edit();
            if (pref2.getBoolean("autoLock", false)) {
                SharedPreferences pref3 = getSharedPreferences("preferences", MODE_PRIVATE);
                pref3.edit();
                pref3.edit().remove("employeeCode").apply();
                pref3.edit().remove("employeeName").apply();
            }
        }

        StoreSessionHelper.updateUserProperties(this);
        SharedPreferences pref4 = getSharedPreferences("preferences", MODE_PRIVATE);
        pref4.edit();
        String str = pref4.getString("sessionKey", "");
        Intrinsics.checkNotNull(str);
        Intent intent = (str.length() > 0) ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the next
        // screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
