/*
 * Handles the two buttons of PosNameFragment. Code 0 closes the dialog and reports cancellation to
 * the LoginActivity reached through the static PosNameFragment.responseListener. Any other code
 * checks the typed name, then posts a JSON body to terminals/register through the activity's
 * presenter; the response goes to a DispatchHandler built with that presenter and the selected
 * store. Checked exceptions thrown inside are rethrown without being wrapped.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.model.Product2;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks2.DeliveryPresenter;
import app.callbacks2.DispatchHandler;
import app.concurrent.CallbackDispatcher;
import app.handlers.ItemBinding;
import app.report2.AppUtils2;
import app.report2.HttpClientHolder;

import tormevel.id.android.activities.auth.LoginActivity;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public final class RegisterTerminalClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final PosNameFragment fragment;

  public RegisterTerminalClickListener(PosNameFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {

    try {
      switch (action) {
        // The dialog closes before the listener check, so a missing responseListener throws after
        // the dialog is gone.
        case 0:
          fragment.dismiss();
          CallbackDispatcher responseListener = PosNameFragment.responseListener;

          if (responseListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("responseListener");
            throw null;
          }

          ((LoginActivity) responseListener.target).getRegistrationCallback().onCancelled();
          break;
        // Every code other than 0 takes the registration path.
        default:
          ItemBinding itemBinding = fragment.binding;

          if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          String trim = ((EditText) itemBinding.nameInput).getText().toString().trim();
          // Only an empty name is refused. The text is trimmed, so a name made only of spaces
          // is refused too. After the toast the dialog stays open so a name can be typed.
          if (trim == null || trim.length() == 0) {
            Toast.makeText(fragment.getContext(), (CharSequence) "Please name this POS", Toast.LENGTH_SHORT).show();
            break;
          }

          CallbackDispatcher registerListener = PosNameFragment.responseListener;

          if (registerListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("responseListener");
            throw null;
          }

          LoginActivity loginActivity = (LoginActivity) registerListener.target;
          DeliveryPresenter deliveryPresenter = loginActivity.deliveryPresenter;

          if (deliveryPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
          }

          ContentResolver contentResolver = loginActivity.getContentResolver();
          Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
          // The hardware id is read from the device again, not from the text field, so editing the
          // prefilled name changes only "name".
          String string = Settings.Secure.getString(contentResolver, "android_id");
          Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

          Product2 product2 = loginActivity.selectedStore;
          // A store must already be selected; otherwise a NullPointerException is thrown before
          // any request is made.
          Intrinsics.checkNotNull(product2);

          // Register this device as a POS terminal of the store under the entered name
          JSONObject json = new JSONObject();
          json.put("hardware_id", string);
          json.put("name", trim);
          json.put("store", product2.getRequiredCode());
          // The cash position is always sent as 0 from this dialog.
          json.put("cash_position", 0);
          json.put("version", "1.8.25 (227)");

          OkHttpClient okHttpClient = HttpClientHolder.client;

          // The request uses the presenter's activity as its context. The outcome is handled by
          // the DispatchHandler, not here.
          AppUtils2.postOrderingJson((LoginActivity) deliveryPresenter.activity, "terminals/register", json)
              .getAsJSONObject(new DispatchHandler(8, deliveryPresenter, product2));

          // The dialog closes once the request has been handed off, whatever the server answers.
          fragment.dismiss();

          break;
      }
    } catch (Throwable throwable) {
      // Any throwable, checked or not, leaves onClick as it was thrown.
      throw rethrow(throwable);
    }
  }

  // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them
  private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Because of generic erasure the cast does nothing at runtime, so the original throwable
    // propagates unchanged.
    throw (T) throwable;
  }
}
