/*
 * Handles taps on the login screen, with the action number picking the response. Actions 0 and 3
 * clear stored merchant settings and open merchant setup, and 1 clears the saved account email and
 * opens the email form. Action 2 asks the server to resend a one-time code, 4 sends the typed
 * email to the auth settings endpoint, 5 and 6 show and mask the password, and any other value
 * verifies a typed code. The network branches read the saved email and merchant id from the
 * "preferences" SharedPreferences, build a JSON body and pass the reply to a presenter-side
 * callback.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.text.StringsKt;

import app.ui.binding.ProfileBinding;

import com.androidnetworking.AndroidNetworking;

import tormevel.id.android.activities.auth.LoginActivity;

import app.concurrent.CallbackDispatcher;

import app.handlers.MemberPresenter;
import app.handlers.MultiTypeHandler;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import app.report2.AppUtils2;
import app.report2.HttpClientHolder;
import app.report2.ServerUrls;
import app.report2.SharedPrefs;

import unnamed.AnalyticsLogger;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and selects the onClick branch; values outside 0 to 6 fall through to
     * the code-verification branch.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (this.action) {
                // Empties the password and email fields, then does the same preference cleanup as
                // action 3 before opening merchant setup.
                case 0: {
                    ProfileBinding binding = this.activity.binding;
                    // The binding is read and checked before every use. If it is unset, the Kotlin
                    // helper throws, so the following throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((EditText) binding.tabLayout).setText("");
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.searchInput.setText("");
                    // Removes the ten stored merchant and employee keys so that setup starts with
                    // none of them.
                    SharedPrefs prefs = new SharedPrefs(this.activity);
                    prefs.remove("stampsURL");
                    prefs.remove("merchantToken");
                    prefs.remove("merchantID");
                    prefs.remove("orderingSystemURL");
                    prefs.remove("fleetURL");
                    prefs.remove("fleetToken");
                    prefs.remove("enterpriseLogoURL");
                    prefs.remove("enterpriseName");
                    prefs.remove("omniMerchantID");
                    prefs.remove("employeeEmail");
                    this.activity.showMerchantSetup();
                    return;
                }
                // Empties the password and code fields and blanks the saved account email before
                // showing the email form.
                case 1: {
                    ProfileBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((EditText) binding.tabLayout).setText("");
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((EditText) binding.listView).setText("");
                    SharedPreferences.Editor editor = this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    editor.putString("masterAccountEmail", "");
                    // commit writes synchronously, so the blank email is stored before the form
                    // appears.
                    editor.commit();
                    this.activity.showEmailForm();
                    return;
                }
                // Asks the server to resend a one-time code for the saved account email and
                // merchant, logging the request first.
                case 2: {
                    int requestCode = LoginActivity.REQUEST_CODE;
                    MenuTarget presenter = this.activity.getPresenter();
                    Context context = (LoginActivity) presenter.activity;
                    SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    preferences.edit();
                    // An absent key returns the empty default, so the not-null check passes and
                    // the log line ends right after "OTP requested by".
                    String email = preferences.getString("masterAccountEmail", "");
                    Intrinsics.checkNotNull(email);
                    String message = "OTP requested by ".concat(email);
                    ((AnalyticsLogger) presenter.logger).log(message);
                    JSONObject body = new JSONObject();
                    SharedPreferences merchantPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    merchantPreferences.edit();
                    String merchantId = merchantPreferences.getString("omniMerchantID", "");
                    Intrinsics.checkNotNull(merchantId);
                    // toIntOrNull turns "42" into 42 but turns an empty or non-numeric id into
                    // null. Because org.json's put with a null value removes the key, the body
                    // then carries no merchant_id.
                    body.put("merchant_id", StringsKt.toIntOrNull(merchantId));
                    body.put("email", email);
                    OkHttpClient client = HttpClientHolder.client;
                    // The reply goes to a CallbackDispatcher built with the presenter and code 26.
                    AppUtils2.post(context, "v2/auth/resend-otp", body).getAsJSONObject(new CallbackDispatcher(presenter, 26));
                    return;
                }
                // Same preference cleanup as action 0, but the text fields are left as they are.
                case 3: {
                    LoginActivity context = this.activity;
                    int requestCode = LoginActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(context, "context");
                    SharedPrefs prefs = new SharedPrefs(context);
                    prefs.remove("stampsURL");
                    prefs.remove("merchantToken");
                    prefs.remove("merchantID");
                    prefs.remove("orderingSystemURL");
                    prefs.remove("fleetURL");
                    prefs.remove("fleetToken");
                    prefs.remove("enterpriseLogoURL");
                    prefs.remove("enterpriseName");
                    prefs.remove("omniMerchantID");
                    prefs.remove("employeeEmail");
                    context.showMerchantSetup();
                    return;
                }
                // Submits the typed email. The loading dialog is shown before the request, and the
                // reply goes to a MemberPresenter along with that email.
                case 4: {
                    LoginActivity activity = this.activity;
                    int requestCode = LoginActivity.REQUEST_CODE;
                    activity.getLoadingDialog().show();
                    MenuTarget presenter = this.activity.getPresenter();
                    ProfileBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String email = binding.searchInput.getText().toString();
                    Intrinsics.checkNotNullParameter(email, "email");
                    String message = email.concat(" is trying to log in.");
                    ((AnalyticsLogger) presenter.logger).log(message);
                    JSONObject body = new JSONObject();
                    body.put("email", email);
                    Context context = (LoginActivity) presenter.activity;
                    // The token is always sent empty; only the session key comes from storage.
                    body.put("token", "");
                    SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    preferences.edit();
                    String sessionKey = preferences.getString("sessionKey", "");
                    Intrinsics.checkNotNull(sessionKey);
                    // session_key is sent only when one is stored; an empty saved value leaves it
                    // out of the body.
                    if (sessionKey.length() > 0) {
                        body.put("session_key", sessionKey);
                    }

                    // The endpoint is the auth base URL from ServerUrls with "settings/" appended.
                    AndroidNetworking.post(ServerUrls.authApiUrl(context).concat("settings/")).addJSONObjectBody(body).build()
                            .getAsJSONObject(new MemberPresenter(8, presenter, email));
                    return;
                }
                // Reveals the password: removing the transformation shows plain text, then the
                // hide icon is shown and the show icon hidden.
                case 5: {
                    ProfileBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((EditText) binding.tabLayout).setTransformationMethod(null);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText passwordInput = (EditText) binding.tabLayout;
                    // The cursor is placed after the last character, for example at 8 for an
                    // 8-character password.
                    passwordInput.setSelection(passwordInput.getText().length());
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ImageView icon = binding.iconView;
                    Intrinsics.checkNotNullExpressionValue(icon, "hidePasswordIcon");
                    AppUtils2.show(icon);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    icon = binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(icon, "showPasswordIcon");
                    AppUtils2.hide(icon);
                    return;
                }
                // Masks the password again with a new PasswordTransformationMethod and swaps the
                // two icons back, the reverse of action 5.
                case 6: {
                    ProfileBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    PasswordTransformationMethod method = new PasswordTransformationMethod();
                    ((EditText) binding.tabLayout).setTransformationMethod(method);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText passwordInput = (EditText) binding.tabLayout;
                    passwordInput.setSelection(passwordInput.getText().length());
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ImageView icon = binding.iconView;
                    Intrinsics.checkNotNullExpressionValue(icon, "hidePasswordIcon");
                    AppUtils2.hide(icon);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    icon = binding.imageView;
                    Intrinsics.checkNotNullExpressionValue(icon, "showPasswordIcon");
                    AppUtils2.show(icon);
                    return;
                }
                // Verifies the code typed into the second field. It shows the loading dialog,
                // flushes the logger, and posts the code with the saved email and merchant id.
                default: {
                    LoginActivity activity = this.activity;
                    int requestCode = LoginActivity.REQUEST_CODE;
                    activity.getLoadingDialog().show();
                    ProfileBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    String otp = ((EditText) binding.listView).getText().toString();
                    MenuTarget presenter = this.activity.getPresenter();
                    Intrinsics.checkNotNullParameter(otp, "otp");
                    AnalyticsLogger.flush((AnalyticsLogger) presenter.logger);
                    Context context = (LoginActivity) presenter.activity;
                    SharedPreferences preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    preferences.edit();
                    String email = preferences.getString("masterAccountEmail", "");
                    Intrinsics.checkNotNull(email);
                    JSONObject body = new JSONObject();
                    body.put("otp", otp);
                    SharedPreferences merchantPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    merchantPreferences.edit();
                    String merchantId = merchantPreferences.getString("omniMerchantID", "");
                    Intrinsics.checkNotNull(merchantId);
                    // As in the resend branch, a merchant id that is not a number leaves
                    // merchant_id out of the body.
                    body.put("merchant_id", StringsKt.toIntOrNull(merchantId));
                    body.put("email", email);
                    OkHttpClient client = HttpClientHolder.client;
                    // The reply goes to a MultiTypeHandler holding the presenter and the saved
                    // email.
                    AppUtils2.post(context, "v2/auth/verify-otp", body).getAsJSONObject(new MultiTypeHandler(8, presenter, email));
                    return;
                }
            }
        } catch (Throwable error) {
            // Any throwable, including checked JSON errors from put, leaves onClick as itself
            // rather than wrapped in another exception.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
