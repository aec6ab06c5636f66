/*
 * Handles the buttons of a PIN confirmation screen according to an action code. Action 0 compares
 * the typed text with the PIN of the employee held in the activity's lazy value. On a match it
 * returns RESULT_OK with the employee code and echoes back the caller's extraString; otherwise it
 * shows a toast. Any other action finishes the screen with a slide-out animation and sets no
 * result, so the caller sees the default cancelled result.
 */
package app.database;

import app.databinding.ActivityManualDiscountBinding;

import kotlin.Lazy;

import app.model.Employee;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import tormevel.id.android.R;
import tormevel.id.android.activities.PINConfirmationActivity;

public final class PinConfirmationListener implements View.OnClickListener {
    public final int action;
    public final PINConfirmationActivity activity;

    public PinConfirmationListener(PINConfirmationActivity pINConfirmationActivity, int i3) {
        this.action = i3;
        this.activity = pINConfirmationActivity;
    }

    // Action 0 returns the employee code when the PIN matches; any other action closes the screen.
    @Override
    public final void onClick(View view) {
        PINConfirmationActivity pINConfirmationActivity = this.activity;
        switch (this.action) {
            case 0:
                ActivityManualDiscountBinding activityManualDiscountBinding = pINConfirmationActivity.binding;
                if (activityManualDiscountBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = ((EditText) activityManualDiscountBinding.clHeader).getText().toString();
                Lazy lazyValue = pINConfirmationActivity.confirmationLazy;
                // The lazy value is resolved on its first getValue and reused by the second read
                // below, so the PIN check and the returned code come from the same employee.
                if (Intrinsics.areEqual(obj, ((Employee) lazyValue.getValue()).getPin())) {
                    Intent intent = new Intent();
                    String stringExtra = pINConfirmationActivity.getIntent().getStringExtra("extraString");
                    // A missing extra is replaced by an empty string, so the result intent always
                    // carries the extraString key.
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    intent.putExtra("extraString", stringExtra);
                    intent.putExtra("employeeCode", ((Employee) lazyValue.getValue()).getNonNullCode());
                    // setResult must run before finish, or the caller would not receive this
                    // intent.
                    pINConfirmationActivity.setResult(Activity.RESULT_OK, intent);
                    pINConfirmationActivity.finish();
                    return;
                }
                Toast.makeText(pINConfirmationActivity, "Wrong PIN", Toast.LENGTH_SHORT).show();
                return;
            default:
                int i3 = PINConfirmationActivity.NONE;
                pINConfirmationActivity.finish();
                pINConfirmationActivity.overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
                return;
        }
    }
}
