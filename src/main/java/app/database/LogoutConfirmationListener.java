/*
 * Handles the two buttons of the logout confirmation screen, picked by the action code given at
 * construction. Action 0 compares the typed text with the master account's PIN. On a match it
 * shows a loading dialog, logs which account is logging out, and posts an asynchronous request to
 * the auth/logout path. Otherwise it shows a short toast. Any other action finishes the activity
 * with a slide-out animation. The activity's binding and masterAccount fields must be set before a
 * click arrives, or the Kotlin uninitialized-property exception is thrown.
 */
package app.database;

import android.content.Context;
import app.databinding.ActivityManualDiscountBinding;

import app.model.Employee;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tormevel.id.android.R;
import tormevel.id.android.activities.LogoutConfirmationActivity;

import app.report2.HttpClientHolder;

import app.dialogs.LoadingDialog2;

import app.report2.AppUtils2;

import app.handlers.ItemBinding;

import app.concurrent.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AnalyticsLogger;

import okhttp3.OkHttpClient;

public final class LogoutConfirmationListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 runs the PIN check, and every other value, for example 1, closes
     * the screen without any network call.
     */
    public final int action;
    public final LogoutConfirmationActivity activity;

    public LogoutConfirmationListener(LogoutConfirmationActivity logoutConfirmationActivity, int i3) {
        this.action = i3;
        this.activity = logoutConfirmationActivity;
    }

    // Action 0 checks the entered PIN and logs out; any other action closes the screen.
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LogoutConfirmationActivity logoutConfirmationActivity = this.activity;
                ActivityManualDiscountBinding activityManualDiscountBinding = logoutConfirmationActivity.binding;
                if (activityManualDiscountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The PIN is read from the view bound as clHeader, cast to EditText; the match is
                // exact string equality, so a stray space or a missing leading zero fails the
                // check.
                String obj = ((EditText) activityManualDiscountBinding.clHeader).getText().toString();
                Employee masterAccount = logoutConfirmationActivity.masterAccount;
                if (masterAccount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("masterAccount");
                    throw null;
                }
                // areEqual is null-safe; because the typed text is never null, an account whose
                // PIN is null never matches and falls through to the toast.
                if (Intrinsics.areEqual(obj, masterAccount.getPin())) {
                    Dialog loadingDialog2 = new LoadingDialog2(logoutConfirmationActivity);
                    loadingDialog2.show();
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(loadingDialog2, 23);
                    AnalyticsLogger analyticsLogger = AnalyticsLogger.getInstance(logoutConfirmationActivity);
                    SharedPreferences sharedPreferences = logoutConfirmationActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    // The default keeps the value non-null when no email is stored, so the
                    // checkNotNull that follows does not throw.
                    String string = sharedPreferences.getString("masterAccountEmail", "");
                    Intrinsics.checkNotNull(string);
                    analyticsLogger.log(string.concat(" is trying to log out."));
                    OkHttpClient okHttpClient = HttpClientHolder.client;
                    // The logout request runs asynchronously and this method returns at once; its
                    // answer (Handler2 kind 7, as on the store screen) hides the loading dialog and,
                    // on success, clears the session.
                    AppUtils2.postOrderingJson(logoutConfirmationActivity, "auth/logout", null).getAsJSONObject(new app.presenter.Handler2(7, loadingDialog2, logoutConfirmationActivity));
                    return;
                }
                Toast.makeText(logoutConfirmationActivity, "Wrong PIN", Toast.LENGTH_SHORT).show();
                return;
            default:
                int i3 = LogoutConfirmationActivity.NONE;
                LogoutConfirmationActivity logoutConfirmationActivity2 = this.activity;
                // finish is called first so that the hold and slide-out animation pair applies to
                // this closing transition.
                logoutConfirmationActivity2.finish();
                logoutConfirmationActivity2.overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
                return;
        }
    }
}
