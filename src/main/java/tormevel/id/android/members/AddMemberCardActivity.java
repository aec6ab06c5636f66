/*
 * Lets the user add a card number to a member account. onCreate requires each layout view to
 * exist, builds a FormBinding, reads the "user-id" extra, creates the presenter and a loading
 * dialog, wires two click listeners, and focuses the input with the keyboard open. Through the
 * MemberDetailView callbacks, showLoading sends addMemberCard with userId and cardNumber, and
 * onFinished shows a toast and closes the screen. showError and showRewardsError dismiss the
 * dialog and show an error dialog, except that a 400 with error_code "invalid_number" sends the
 * add again. This class never assigns cardNumber; it must be set before showLoading or that retry
 * runs, or they throw.
 */
package tormevel.id.android.members;

import app.listener.MemberDetailView;

import app.model.CacheEntry;

import views.ViewFinder;

import app.pos.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MemberPresenter;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import app.report2.ErrorDialogs;

import app.ui.binding.FormBinding;

import java.util.ArrayList;

import app.dialogs.LoadingDialog2;

import app.listener.AddMemberCardClickListener;

import app.report2.AppUtils2;

import org.json.JSONObject;

public final class AddMemberCardActivity extends AutoLockActivity implements MemberDetailView {

	public static final int NO_ERROR_CODE = 0;
	public String cardNumber;
	public FormBinding binding;
	public String userId;
	public LoadingDialog2 loadingDialog;
	public MemberPresenter presenter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = this.getLayoutInflater()
			.inflate(R.layout.layout_full_width_add_member_card, null, false);

		// id tracks the view being looked up, so the exception at the end reports the first
		// missing view by its resource name.
		int id = R.id.add_card_btn;
		Button iconView = (Button) ViewFinder.findView(view, R.id.add_card_btn);
		if (iconView != null) {
			id = R.id.form_input;
			EditText inputField = (EditText) ViewFinder.findView(view, R.id.form_input);
			if (inputField != null) {
				id = R.id.icon_view;
				ImageView submitButton = (ImageView) ViewFinder.findView(view, R.id.icon_view);
				if (submitButton != null) {
					id = R.id.header_layout;
					RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findView(view, R.id.header_layout);
					if (headerLayout != null) {
						id = R.id.header_title;
						TextView headerTitle = (TextView) ViewFinder.findView(view, R.id.header_title);
						if (headerTitle != null) {
							id = R.id.task_sticky;
							View taskSticky = ViewFinder.findView(view, R.id.task_sticky);
							if (taskSticky != null) {
								// The inflated root must be a LinearLayout, or this cast throws
								// ClassCastException.
								LinearLayout root = (LinearLayout) view;
								// The header and task_sticky views are only checked for presence;
								// the binding keeps four views.
								this.binding = new FormBinding(root, iconView, inputField, submitButton);

								this.setContentView(root);
								String stringExtra = this.getIntent()
									.getStringExtra("user-id");

								// A missing extra becomes an empty string, so after onCreate
								// userId is never null and is sent as "" in that case.
								if (stringExtra == null) {
									stringExtra = "";
								}

								this.userId = stringExtra;

								this.presenter = new MemberPresenter(2, this, this);

								this.loadingDialog = new LoadingDialog2(this);

								FormBinding binding = this.binding;
								if (binding != null) {
									AddMemberCardClickListener addMemberCardClickListener = new AddMemberCardClickListener(this, 0);
									binding.iconView.setOnClickListener(addMemberCardClickListener);

									FormBinding binding2 = this.binding;
									if (binding2 != null) {
										AddMemberCardClickListener addMemberCardClickListener2 = new AddMemberCardClickListener(this, 1);
										binding2.submitButton.setOnClickListener(addMemberCardClickListener2);

										FormBinding binding3 = this.binding;
										if (binding3 != null) {

											// The focus request together with
											// SOFT_INPUT_STATE_VISIBLE opens the keyboard on the
											// card input as soon as the screen appears.
											binding3.inputField.requestFocus();

											this.getWindow()
												.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
											return;
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									}
									Intrinsics.throwUninitializedPropertyAccessException("binding");
									throw null;
								}
								Intrinsics.throwUninitializedPropertyAccessException("binding");
								throw null;
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(
			"Missing required view with ID: ".concat(view.getResources()
				.getResourceName(id))
		);
	}

	/**
	 * Left empty. The loading dialog is dismissed only in the error handlers, and a successful add
	 * simply finishes the activity.
	 */
	@Override
	public final void hideLoading() {

	}

	@Override
	public final void showError(ANError anError) {
		Intrinsics.checkNotNullParameter(anError, "anError");

		LoadingDialog2 loadingDialog = this.loadingDialog;
		if (loadingDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
		// The dialog is closed before the error dialog so that the two do not overlap.
		loadingDialog.dismissIfShowing();

		ErrorDialogs.show(
			this,
			anError,
			new ServiceFactory(6)
		);
	}

	@Override
	public final void showLoading() {
		// Each unset field throws with its own name ("presenter", "userID", "card"), so all three
		// must be ready before this callback fires.
		MemberPresenter presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			throw null;
		}

		String userId = this.userId;
		if (userId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userID");
			throw null;
		}

		String cardNumber = this.cardNumber;
		if (cardNumber == null) {
			Intrinsics.throwUninitializedPropertyAccessException("card");
			throw null;
		}
		presenter.addMemberCard(userId, cardNumber);
	}

	@Override
	public final void onFinished() {
		// The toast uses the activity context, and finish() then closes the screen, returning to
		// the previous one.
		Toast.makeText(
				this,
				(CharSequence) "Member card Successfully added",
				Toast.LENGTH_SHORT
			)
			.show();
		this.finish();
	}

	/**
	 * These member, refresh, member-error and voucher callbacks do nothing on this screen.
	 */
	@Override
	public final void showMemberData(ArrayList members, CacheEntry cacheEntry, ArrayList vouchers) {

	}

	@Override
	public final void refresh() {

	}

	@Override
	public final void showMemberError(ANError error) {
		Intrinsics.checkNotNullParameter(error, "error");
	}

	@Override
	public final void showRewardsError(ANError anError) {
		Intrinsics.checkNotNullParameter(anError, "anError");
		// Only a 400 whose body parses as JSON with error_code equal to "invalid_number" is
		// retried. A body of {"error_code":"invalid_number"} leads to a new addMemberCard call,
		// while any other 400, an unparseable body or another status falls through to the error
		// dialog.
		if (anError.getErrorCode() == 400) {
			String errorBody = anError.getErrorBody();
			Intrinsics.checkNotNullExpressionValue(errorBody, "getErrorBody(...)");
			JSONObject jsonOrNull = AppUtils2.parseJsonOrNull(errorBody);
			// If the body is not JSON, or lacks the key, stringOrNull is null and areEqual returns
			// false.
			String stringOrNull = jsonOrNull != null ? AppUtils2.getStringOrNull(jsonOrNull, "error_code") : null;
			if (Intrinsics.areEqual(stringOrNull, "invalid_number")) {
				MemberPresenter memberPresenter = this.presenter;
				if (memberPresenter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("presenter");
					throw null;
				}

				String userId = this.userId;
				if (userId == null) {
					Intrinsics.throwUninitializedPropertyAccessException("userID");
					throw null;
				}

				String cardNumber = this.cardNumber;
				if (cardNumber == null) {
					Intrinsics.throwUninitializedPropertyAccessException("card");
					throw null;
				}

				// Sends the same userId and cardNumber again and returns early, so the loading
				// dialog is not dismissed on this path.
				memberPresenter.addMemberCard(userId, cardNumber);
				return;
			}
		}

		LoadingDialog2 loadingDialog = this.loadingDialog;
		if (loadingDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
		loadingDialog.dismissIfShowing();

		ErrorDialogs.show(
			this,
			anError,
			new ServiceFactory(6)
		);
	}

	@Override
	public final void showVoucherError(ANError anError) {
		Intrinsics.checkNotNullParameter(anError, "anError");
	}
}
