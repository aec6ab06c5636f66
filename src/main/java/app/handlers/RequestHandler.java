/*
 * Acts as a JSON response listener whose integer kind selects how onResponse and onError read the
 * loosely typed owner and payload fields and whom they notify. Kind 5 creates a QRIS payment for
 * an order, kind 8 finishes a login, and any other kind imports the response into Realm and
 * notifies a delivery callback. fetchDeliveryTasks issues an authorised GET against the stored
 * fleet URL and routes the reply to a MultiCallback built with kind 8. The extra constructors fix
 * the kind at 14 or 11, and the kind 11 form also keeps three views of a screen.
 */
package app.handlers;

import app.model.DataImporter;
import app.model.Order;
import app.model.PaymentStatus;


import android.content.Context;
import android.content.SharedPreferences;

import android.view.View;
import androidx.core.widget.NestedScrollView;

import tormevel.id.android.activities.auth.LoginActivity;

import com.androidnetworking.error.ANError;
import com.google.android.material.card.MaterialCardView;

import app.delivery.DeliveryCallback;

import app.dispatch2.MultiCallback;

import io.realm.Realm;

import kotlin.Lazy;

import app.login.MenuTarget;

import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.SecondaryHttpClientBase;
import app.report2.PaymentMethod;
import app.report2.SharedPrefs;
import app.report2.StoreSessionHelper;

import app.payment.PaymentEventListener;



import app.callbacks3.UnifiedCallback;


import unnamed.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONObject;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class RequestHandler implements JSONObjectRequestListener {
    /**
     * Fixed at construction; onError and onResponse switch on it, so owner and payload must have
     * the types that kind's branch casts them to.
     */
    public final int kind;
    public Object owner;
    public Object payload;

    public RequestHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public void fetchDeliveryTasks(int l) {
        try {
            OkHttpClient client = SecondaryHttpClientBase.client;
            String path = "delivery-tasks/" + l;
            Context context = (Context) this.owner;
            // The fleet-token fields returned here become query parameters on the request URL.
            JSONObject params = AppUtils2.withFleetToken(context, null);
            // If fleetURL was never stored, the URL becomes "/api/delivery-tasks/<l>" with no
            // scheme, HttpUrl.parse returns null, and the IllegalArgumentException below is
            // thrown.
            String url = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("fleetURL", "").concat("/api/") + path;
            HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null)
                throw new IllegalArgumentException("Invalid URL");

            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key2 = it.next();
                String value = params.get(key2).toString();
                builder.addQueryParameter(key2, value);
            }

            HttpUrl httpUrl2 = builder.build();
            String sessionKey = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("sessionKey", "");
            ANRequest.GetRequestBuilder requestBuilder = AndroidNetworking.get(httpUrl2.toString());
            // The header value takes the form "session <key>"; a missing key leaves just "session
            // ".
            String value2 = "session ".concat(sessionKey);
            requestBuilder.addHeaders("Authorization", value2);
            requestBuilder.setOkHttpClient(SecondaryHttpClientBase.client);
            requestBuilder.build().getAsJSONObject(new MultiCallback(this, 8));
        } catch (Throwable e) {
            // Checked and unchecked failures alike leave this method unchanged and undeclared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onError(ANError error) {
        // Kinds other than 5 and 8, including 11 and 14, take the default branch.
        switch (this.kind) {
            case 5:
                ((PaymentEventListener) ((handlers.OrderHandler) this.payload).secondary).onPaymentError(error);
                return;
            case 8:
                ((LoginActivity) ((MenuTarget) this.owner).callback).showLoginError(error);
                return;
            default:
                Context context = (Context) this.payload;
                // The error dialog is shown before the delivery callback is told about the
                // failure.
                ErrorDialogs.show(context, error);
                ((DeliveryCallback) ((MultiTypeHandler) this.owner).payload).onNetworkError(error);
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            switch (this.kind) {
                case 5: {
                    String paymentNumber = response.getJSONObject("payment").getString("number");
                    String qrString = response.getString("qr_string");
                    PaymentMethod paymentMethod = PaymentMethod.QRIS;
                    PaymentStatus paymentStatus = PaymentStatus.PENDING_PAYMENT;
                    double grandTotal = ((Order) this.owner).getGrandTotal();
                    handlers.OrderHandler holder = (handlers.OrderHandler) this.payload;
                    Context context = (Context) holder.primary;
                    // 160 marks the sixth and eighth arguments as defaults
                    Order.createPayment((Order) this.owner, paymentNumber, paymentMethod, paymentStatus, grandTotal, "", null, qrString, null, context, 160);
                    ((AnalyticsLogger) holder.tertiary).log("Successfully created payment with number " + paymentNumber + '.');
                    ((PaymentEventListener) holder.secondary).onPaymentCreated(paymentNumber, qrString);
                    return;
                }
                case 8: {
                    MenuTarget target = (MenuTarget) this.owner;
                    LoginActivity activity = (LoginActivity) target.activity;
                    String str = (String) this.payload;
                    SharedPreferences.Editor edit = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    edit.putString("masterAccountEmail", str);
                    // commit writes synchronously, so the email is stored before the login result
                    // is handled.
                    edit.commit();
                    String message = str.concat(" successfully logged in.");
                    ((AnalyticsLogger) target.logger).log(message);
                    String sessionKey = AppUtils2.getStringOrNull(response, "session_key");
                    // A null from getStringOrNull leads to the OTP path; any other value is
                    // treated as a session to save.
                    if (sessionKey == null) {
                        long timeOutInSeconds = response.getLong("resend_timeout");
                        long currentTimeInMillis = new Date().getTime();
                        // Seconds become milliseconds and are added to the current time, giving an
                        // absolute deadline: a resend_timeout of 60 gives now plus 60000 ms under
                        // OTP_RESEND_TIMEOUT.
                        long timeDifference = timeOutInSeconds * 1000;
                        SharedPrefs prefs = ((SharedPrefs) ((Lazy) target.lazyValue).getValue());
                        long resendTimeout = timeDifference + currentTimeInMillis;
                        SharedPreferences.Editor edit2 = prefs.editor;
                        edit2.putLong("OTP_RESEND_TIMEOUT", resendTimeout);
                        edit2.commit();
                        LoginActivity screen = (LoginActivity) target.callback;
                        screen.getLoadingDialog().hide();
                        screen.openOtpScreen();
                    } else {
                        StoreSessionHelper.saveLoginSession(activity, response, new UnifiedCallback(target, 24));
                    }
                    return;
                }
                default: {
                    Realm instance = Realm.getDefaultInstance();
                    try {
                        // executeTransaction commits if the importer finishes and cancels the
                        // transaction if it throws; the finally block then closes the instance in
                        // either case, and onFinished is reached only after a successful import.
                        instance.executeTransaction(new DataImporter(instance, response, 7));
                    } finally {
                        instance.close();
                    }
                    ((DeliveryCallback) ((MultiTypeHandler) this.owner).payload).onFinished();
                    return;
                }
            }
        } catch (Throwable e) {
            // JSON lookups such as getJSONObject("payment") throw checked exceptions that
            // onResponse cannot declare, so they are rethrown here.
            throw sneakyThrow(e);
        }
    }

    public RequestHandler(String fleetURL, String sessionKey) {
        // Stores the fleet URL as owner and the session key as payload under kind 14.
        this(14, fleetURL, sessionKey);
    }

    /** Kind 11, the NFC screen's binding: its root and the balance and scan cards. */
    public View root;
    public View balanceCard;
    public View scanCard;

    /**
     * Besides the binding fields, owner and payload also receive the scroll view and the scan
     * card, since the delegated constructor set both to null.
     */
    public RequestHandler(NestedScrollView nestedScrollView, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        this(11, null, null);
        this.owner = nestedScrollView;
        this.payload = materialCardView2;
        this.root = nestedScrollView;
        this.balanceCard = materialCardView;
        this.scanCard = materialCardView2;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; callers
        // write throw sneakyThrow(e) so the compiler sees the statement end, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
