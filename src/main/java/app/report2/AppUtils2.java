package app.report2;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers that most screens share: view visibility, nullable JSON reads, dates, amounts, hex for the
 * EDC terminal. The HTTP clients extend it.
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
}
