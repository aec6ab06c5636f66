/*
 * Asks for the master account's PIN before logging out, showing an optional message passed in the
 * intent. onCreate finds the Employee whose email is stored under masterAccountEmail in the
 * private "preferences" file and keeps it in masterAccount. It then calls showMessage with that
 * employee's name, and wires the button and image to LogoutConfirmationListener with the codes 0
 * and 1. showMessage needs binding to be set, which onCreate does first.
 */
package tormevel.id.android.activities;

import app.databinding.ActivityManualDiscountBinding;

import app.model.Employee;

import app.report2.ErrorDialogs;

import kotlin.jvm.internal.Intrinsics;

import app.database.LogoutConfirmationListener;
import app.database.ViewHelpers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.realm.RealmQuery;
import tormevel.id.android.R;

/**
 * Subclasses AutoLockActivity, so whatever that base class does in its lifecycle methods also
 * applies here.
 */
public final class LogoutConfirmationActivity extends AutoLockActivity {

	public Employee masterAccount;
	public ActivityManualDiscountBinding binding;

	public static final int DEFAULT_VALUE = 0;
	public static final int NONE = 0;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// The transition override follows finish so it applies to this activity's exit: it slides
		// out to the right while the one beneath holds.
		overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityManualDiscountBinding binding = ActivityManualDiscountBinding.inflate(getLayoutInflater());
		this.binding = binding;

		ConstraintLayout root = (ConstraintLayout) binding.root;
		setContentView(root);

		SharedPreferences sharedPref = getSharedPreferences("preferences", MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();

		// Looks up the master account whose e-mail is stored in the preferences
		Class<Employee> clazz = Employee.class;
		// If the key is missing, the empty string is used as the lookup email.
		String email = sharedPref.getString("masterAccountEmail", "");
		RealmQuery r = ViewHelpers.queryAll(clazz, email, "getDefaultInstance(...)");

		r.equalTo("email", email);
		Employee employee = (Employee) r.findFirst();
		// checkNotNull throws if no Employee matches, so the screen cannot open without a stored
		// master account.
		Intrinsics.checkNotNull(employee);
		this.masterAccount = employee;

		String message = getIntent().getStringExtra("message");

		// A null or empty extra both take this branch, where an empty message is passed and no
		// message block is shown.
		if (message == null || message.length() == 0) {
			Employee masterAccount = this.masterAccount;
			if (masterAccount == null) {
				Intrinsics.throwUninitializedPropertyAccessException("masterAccount");
				throw null;
			}
			showMessage("", masterAccount.getNonNullName());
		} else {
			// The extra is read again, with an empty-string fallback, so a non-null String always
			// reaches showMessage.
			String message2 = getIntent().getStringExtra("message");
			if (message2 == null) {
				message2 = "";
			}
			Employee masterAccount2 = this.masterAccount;
			if (masterAccount2 != null) {
				showMessage(message2, masterAccount2.getNonNullName());
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("masterAccount");
				throw null;
			}
		}
		ActivityManualDiscountBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((Button) binding2.button).setOnClickListener(new LogoutConfirmationListener(this, 0));

		ActivityManualDiscountBinding binding3 = this.binding;
		if (binding3 != null) {
			((ImageView) binding3.imageView).setOnClickListener(new LogoutConfirmationListener(this, 1));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}

	/**
	 * Both callers pass a non-null message, which matters because equals is called on it directly.
	 */
	public void showMessage(String message, String accountName) {
		ActivityManualDiscountBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		((TextView) binding.titleText).setText("LOG OUT");

		// For example, with message "Shift ended" the message layout is made visible and shows
		// that text. With "" the layout is left at whatever visibility the inflated layout gives
		// it.
		if (!message.equals("")) {
			ActivityManualDiscountBinding binding2 = this.binding;
			if (binding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((RelativeLayout) binding2.messageLayout).setVisibility(View.VISIBLE);

			ActivityManualDiscountBinding binding3 = this.binding;
			if (binding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((TextView) binding3.messageText).setText(message);
		}
		ActivityManualDiscountBinding binding4 = this.binding;
		if (binding4 != null) {
			// The prompt is built by ErrorDialogs.concat from the fixed text around accountName.
			String prompt = ErrorDialogs.concat("Please type in ", accountName, "'s PIN to Logout");
			((TextView) binding4.promptText).setText(prompt);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
