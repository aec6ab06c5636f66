package app.report2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.nfc.tech.MifareUltralight;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.FirebaseStorage;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that most screens share: view visibility, nullable JSON reads, dates, amounts, hex for the
 * EDC terminal, and the requests to the back ends. The HTTP clients extend it.
 */
public abstract class AppUtils2 {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** A filter panel is closed by hiding it. */
    public static void resetView(FrameLayout layout) {
        hide(layout);
    }

    /** The card is shown as switched off (faded) and its input is locked while disabled. */
    public static void setCardEnabled(MaterialCardView card, boolean enabled, EditText input) {
        card.setEnabled(enabled);
        card.setAlpha(enabled ? 1.0F : 0.5F);
        input.setEnabled(enabled);
    }

    public static boolean hasText(TextView field) {
        return field.getText() != null && field.getText().toString().trim().length() > 0;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // JSON reads: a missing key and JSON null both give null.

    public static String getStringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public static Integer getIntOrNull(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getInt(key);
    }

    public static Double getDoubleOrNull(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getDouble(key);
    }

    public static Double getNullable(JSONObject json, String key) throws JSONException {
        return getDoubleOrNull(json, key);
    }

    public static Boolean getBooleanOrNull(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getBoolean(key);
    }

    public static JSONObject getJsonObjectOrNull(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static JSONObject getJSONObjectOrNull(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static JSONArray getJsonArrayOrNull(JSONObject json, String key) {
        return json.optJSONArray(key);
    }

    public static JSONArray getJSONArrayOrNull(JSONObject json, String key) {
        return json.optJSONArray(key);
    }

    /** The server sends times as seconds since the epoch. */
    public static Date getDateOrNull(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : new Date(json.getLong(key) * 1000L);
    }

    public static JSONObject parseJsonOrNull(String text) {
        try {
            return text == null ? null : new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    // Dates and amounts.

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    public static String formatDate(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date) {
        return formatDate("dd MMM yyyy, HH:mm", date);
    }

    public static String formatNumber(Number number) {
        return new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(number);
    }

    public static String formatAmount(double amount) {
        return formatNumber(amount);
    }

    public static String randomString(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return builder.toString();
    }

    public static String randomCode(int length) {
        return randomString(length);
    }

    // Hex, as the EDC terminal's frames are built and read.

    public static String toHex(String text) {
        return bytesToHex(text.getBytes());
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String hexToAscii(String hex) {
        return new String(hexToBytes(hex));
    }

    /** The longitudinal redundancy check: every byte XORed, as two hex digits. */
    public static String checksum(byte[] bytes) {
        int lrc = 0;
        for (byte b : bytes) {
            lrc ^= b & 0xFF;
        }
        return String.format("%02X", lrc);
    }

    // Requests. The ordering system is at the stored orderingSystemURL + "/api/mobilepos/", the
    // loyalty (stamps) server at stampsURL + "/api/" (or "/api/v2/"), the fleet server at
    // fleetURL + "/api/". Signed-in requests carry "Authorization: session <sessionKey>".

    static String orderingUrl(Context context, String endpoint) {
        return ServerUrls.buildApiUrl(context, endpoint);
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    static String session(Context context) {
        return "session " + preferences(context).getString("sessionKey", "");
    }

    static ANRequest post(String url, Context context, JSONObject body, okhttp3.OkHttpClient client) {
        return AndroidNetworking.post(url).addHeaders("Authorization", session(context)).addJSONObjectBody(body).setOkHttpClient(client).build();
    }

    public static ANRequest postOrderingJson(Context context, String endpoint, JSONObject body) {
        return post(orderingUrl(context, endpoint), context, body, HttpClientHolder.client);
    }

    public static ANRequest postOrderingRequest(Context context, String endpoint, JSONObject body) {
        return postOrderingJson(context, endpoint, body);
    }

    public static ANRequest post(Context context, String endpoint, JSONObject body) {
        return postOrderingJson(context, endpoint, body);
    }

    public static ANRequest createRequest(Context context, String endpoint, JSONObject body) {
        return postOrderingJson(context, endpoint, body);
    }

    /** Sign-in requests go out before there is a session. */
    public static ANRequest postRequest(Context context, String endpoint, JSONObject body) {
        return AndroidNetworking.post(orderingUrl(context, endpoint)).addJSONObjectBody(body).setOkHttpClient(HttpClientHolder.client).build();
    }

    /** A GET to the ordering system; the params become the query. */
    public static ANRequest get(Context context, String endpoint, JSONObject params) {
        ANRequest.GetRequestBuilder builder = AndroidNetworking.get(orderingUrl(context, endpoint)).addHeaders("Authorization", session(context));
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addQueryParameter(key, params.opt(key).toString());
            }
        }
        return builder.setOkHttpClient(HttpClientHolder.client).build();
    }

    public static ANRequest getRequest(Context context, String endpoint, JSONObject params) {
        return get(context, endpoint, params);
    }

    public static ANRequest newGetRequest(Context context, String endpoint, JSONObject params) {
        return get(context, endpoint, params);
    }

    public static ANRequest postStampsJson(Context context, String endpoint, JSONObject body) {
        return post(preferences(context).getString("stampsURL", "") + "/api/" + endpoint, context, body, HttpClients.client);
    }

    public static ANRequest postStampsRequest(Context context, String endpoint, JSONObject body) {
        return postStampsJson(context, endpoint, body);
    }

    public static ANRequest postStampsV2(Context context, String endpoint, JSONObject body) {
        return post(preferences(context).getString("stampsURL", "") + "/api/v2/" + endpoint, context, body, HttpClientBase.client);
    }

    public static ANRequest postFleetRequest(Context context, String endpoint, JSONObject body) throws JSONException {
        return post(preferences(context).getString("fleetURL", "") + "/api/" + endpoint, context, withFleetToken(context, body), SecondaryHttpClientBase.client);
    }

    /** The fleet server wants the stored fleetToken as "token" with every request. */
    public static JSONObject withFleetToken(Context context, JSONObject params) throws JSONException {
        JSONObject json = params == null ? new JSONObject() : params;
        return json.put("token", preferences(context).getString("fleetToken", ""));
    }

    /** The first user page of a MIFARE Ultralight tag; the balance JSON is stored from there on. */
    private static final int TAG_FIRST_PAGE = 4;

    /** Reads the UTF-8 JSON text stored on the tag, up to its zero byte or the end of its user pages. */
    public static JSONObject readTagJson(MifareUltralight tag) throws IOException, JSONException {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        int endPage = tag.getType() == MifareUltralight.TYPE_ULTRALIGHT_C ? 40 : 16;
        for (int page = TAG_FIRST_PAGE; page < endPage; page += 4) {
            byte[] pages = tag.readPages(page);
            for (byte b : pages) {
                if (b == 0) {
                    return new JSONObject(text.toString("UTF-8"));
                }
                text.write(b);
            }
        }
        return new JSONObject(text.toString("UTF-8"));
    }

    /** Writes the JSON as UTF-8 text from the first user page, four bytes a page, ended by a zero byte. */
    public static void writeJsonToTag(MifareUltralight tag, JSONObject json) throws IOException {
        byte[] text = json.toString().getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[(text.length / 4 + 1) * 4];
        System.arraycopy(text, 0, data, 0, text.length);
        for (int i = 0; i < data.length; i += 4) {
            byte[] page = new byte[4];
            System.arraycopy(data, i, page, 0, 4);
            tag.writePage(TAG_FIRST_PAGE + i / 4, page);
        }
    }

    // Alarm.

    /** Wakes AlarmReceiver (request code 0) every minute, so an unread remote order is told of again. */
    public static void scheduleAlarm(Context context) {
        Intent intent = new Intent().setClassName(context, "tormevel.id.android.core.AlarmReceiver");
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarms.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000L, 60000L, pending);
    }

    // Realm.

    /** Runs the block in a transaction; a block run inside one already open (a save that clears a line's modifiers first) joins it. */
    public static void runInTransaction(Realm realm, Function1 block) {
        if (realm.isInTransaction()) block.invoke(realm);
        else realm.executeTransaction(block::invoke);
    }

    /** Runs the block in a transaction of a Realm opened for it, and closes that Realm. */
    public static void runTransaction(Realm realm, Function1 block) {
        try {
            runInTransaction(realm, block);
        } finally {
            realm.close();
        }
    }

    // Uploads (settings screen: logs and the Realm file, to Firebase Storage).

    /** The storage path of an upload: the store's code, the folder, then the file name. */
    public static String buildStoragePath(Context context, String folder, String fileName) {
        String storeCode = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", "");
        return storeCode + "/" + folder + "/" + fileName;
    }

    /** The screen that an upload reports to (the settings screen): its file name, or the failure's message. */
    public interface UploadListener {
        void showUploadSuccess(String fileName);

        void showErrorDialog(String message);
    }

    /** Uploads the bytes under the path and tells the listener how it went. */
    public static void uploadFile(byte[] bytes, String path, UploadListener listener) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        FirebaseStorage.getInstance().getReference().child(path).putBytes(bytes)
                .addOnSuccessListener(snapshot -> listener.showUploadSuccess(name))
                .addOnFailureListener((OnFailureListener) e -> listener.showErrorDialog(
                        e.getMessage() == null ? "Sorry, we had trouble to processing your request" : e.getMessage()));
    }
}
