/*
 * Reacts to results of activities launched from the login screen, with mode choosing the reaction;
 * any result other than RESULT_OK is ignored. Mode 0 opens the main screen. Other modes show the
 * loading dialog and look up the stored Product2 whose code matches the returned storeCode,
 * keeping it on the activity. They then open a PosNameFragment whose response goes to a
 * CallbackDispatcher for the activity.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import tormevel.id.android.activities.MainActivity;
import tormevel.id.android.activities.auth.LoginActivity;

import app.concurrent.CallbackDispatcher;

import app.database.ViewHelpers;

import app.dialogs.PosNameFragment;

import io.realm.RealmQuery;

import app.model.Product2;

public final class LoginResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * 0 selects the main-screen branch; any other value selects the store-lookup branch.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        LoginActivity activity = this.activity;
        int mode = this.mode;
        ActivityResult result = value;
        switch (mode) {
            case 0: {
                int requestCode = LoginActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Starting MainActivity in a cleared task means login is
                    // removed from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }

                return;
            }
            default: {
                int requestCode = LoginActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.getLoadingDialog().show();
                    Intent data = result.getData();
                    String storeCode;
                    // When the result carries no data, storeCode stays null and is still passed
                    // into the query.
                    if (data != null) {
                        storeCode = data.getStringExtra("storeCode");
                    } else {
                        storeCode = null;
                    }

                    RealmQuery query = ViewHelpers.queryAll(Product2.class, storeCode, "getDefaultInstance(...)");
                    query.equalTo("code", storeCode);
                    // findFirst yields null when no store has that code, which leaves
                    // selectedStore null.
                    activity.selectedStore = (Product2) query.findFirst();
                    CallbackDispatcher callback = new CallbackDispatcher(activity, 27);
                    PosNameFragment dialog = new PosNameFragment();
                    // The listener is a static field, so all PosNameFragment instances share it
                    // and the latest assignment wins.
                    PosNameFragment.responseListener = callback;
                    // Back presses and outside taps don't dismiss the dialog.
                    dialog.setCancelable(false);
                    dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
                    dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                }

                return;
            }
        }
    }
}
