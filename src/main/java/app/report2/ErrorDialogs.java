/*
 * Builds the error dialog shown when a network request fails, and holds small shared helpers for
 * string building, hash steps, SQL and default-Realm queries. getErrorMessage picks the text from
 * the failed request, and the showErrorDialog, showError and show variants all end up building the
 * same AlertDialog with that text. Most other methods are aliases that pass straight through to
 * one underlying helper, so changing that helper changes every alias. The Realm helpers open the
 * default Realm on each call and return a query or its first match.
 */
package app.report2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import tormevel.id.android.R;

/**
 * The error dialog of a failed request, and the small string, hash and SQL helpers that the
 * bindings, tokens and migrations share.
 */
public abstract class ErrorDialogs {

    /**
     * The server's own words where its answer has them ("error_message", "detail" or "errors"),
     * a connection hint when the request never got an answer, else the error's detail.
     */
    public static String getErrorMessage(ANError error) {
        // The error body is read as JSON when possible; its keys are tried in order and the first
        // non-null one wins, so "error_message" takes priority over "detail", and "detail" over
        // "errors".
        JSONObject body = AppUtils2.parseJsonOrNull(error.getErrorBody());
        if (body != null) {
            for (String key : new String[]{"error_message", "detail", "errors"}) {
                String message = AppUtils2.getStringOrNull(body, key);
                if (message != null) {
                    return message;
                }
            }
        }
        // The detail "connectionError" stands for a request that got no answer, so the user gets a
        // connection hint instead of the raw detail.
        if ("connectionError".equals(error.getErrorDetail())) {
            return "Unable to connect to the server. Please check your internet connection.";
        }
        // String.valueOf turns a null message into the text "null", so this branch never returns a
        // null reference.
        return error.getErrorDetail() != null ? error.getErrorDetail() : String.valueOf(error.getMessage());
    }

    /**
     * Every dialog variant funnels into this one; a null listener still lets OK close the dialog,
     * just with no callback.
     */
    public static void showErrorDialog(Context context, ANError error, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle("Error")
                .setMessage(getErrorMessage(error))
                .setPositiveButton("OK", listener)
                .show();
    }

    public static void showErrorDialog(Context context, ANError error) {
        // Passes a null listener, so OK only dismisses the dialog.
        showErrorDialog(context, error, (DialogInterface.OnClickListener) null);
    }

    /** onOk runs when the dialog's OK is pressed. */
    public static void showError(Context context, ANError error, Function0 onOk) {
        // The listener ignores the dialog and button arguments; onOk runs once OK is pressed and
        // the dialog closes.
        showErrorDialog(context, error, (dialog, which) -> onOk.invoke());
    }

    public static void showError(Context context, ANError error) {
        showErrorDialog(context, error);
    }

    /**
     * show and showError are plain aliases of the variants above and produce the same dialog.
     */
    public static void show(Context context, ANError error, Function0 onOk) {
        showError(context, error, onOk);
    }

    public static void show(Context context, ANError error) {
        showErrorDialog(context, error);
    }

    // Text pieces joined the way the callers' string templates read.

    public static String concat(String prefix, Object value, String suffix) {
        // A null value shows up as the text "null"; for example, concat("Total: ", 5, " items")
        // gives "Total: 5 items".
        return prefix + value + suffix;
    }

    public static String joinNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * No time formatting is done: prefix "Retry in " and 30 give "Retry in 30", not minutes and
     * seconds.
     */
    public static String formatCountdown(long seconds, String prefix) {
        return prefix + seconds;
    }

    public static String formatDuration(long seconds, String prefix) {
        return prefix + seconds;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * The builder itself is changed, so a builder reused after this call keeps the appended value
     * and end character.
     */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        return appendClosing(builder, value, end);
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendToString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String joinMessage(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    // One step of a data class's hashCode: (field + result) * multiplier.

    public static int combineHash(Object field, int result, int multiplier) {
        // A null field throws NullPointerException, and the product wraps on int overflow; for
        // example, a field hash of 7, result 1 and multiplier 31 give (7 + 1) * 31 = 248.
        return (field.hashCode() + result) * multiplier;
    }

    public static int mixHash(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int hashTextView(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int hashImageView(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int hashRelativeLayout(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int accumulateText(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int accumulateImage(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int accumulateLayout(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int mixTextHash(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int mixImageHash(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    public static int mixLayoutHash(Object field, int result, int multiplier) {
        return combineHash(field, result, multiplier);
    }

    // The same step with the running hash first: (result + field's hash) * multiplier.
    public static int mixBooleanHash(int result, int multiplier, boolean field) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so result 0, multiplier 31 and
        // true give 1231 * 31 = 38161.
        return (result + Boolean.hashCode(field)) * multiplier;
    }

    public static void applyLayerType(View view, int layerType) {
        // Passing a null paint leaves the layer without a custom paint.
        view.setLayerType(layerType, null);
    }

    /**
     * Statements run one by one in the order given; if one throws, the ones after it are not run,
     * and no transaction is opened here.
     */
    public static void execSql(SupportSQLiteDatabase database, String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }

    // Queries on the default Realm. The message names the call whose result must not be null.

    public static RealmQuery where(Class type, String message) {
        // Each call asks Realm for the default instance; the null check throws with the given
        // message if that instance is null.
        Realm realm = Realm.getDefaultInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, message);
        // The query is bound to the Realm instance just obtained, so it must be run on the same
        // thread.
        return realm.where(type);
    }

    public static RealmQuery whereDefault(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery query(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery queryOf(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery queryFor(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery queryDefault(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery buildQuery(Class type, String message) {
        return where(type, message);
    }

    public static RealmQuery createQuery(Class type, String message) {
        return where(type, message);
    }

    /** The first object whose field equals the value (strings compared case-sensitively), or null. */
    public static Object findFirst(String message, Class type, String field, Object value, int flags) {
        // The flags argument is not used; equalTo matches strings case-sensitively, and findFirst
        // yields null when nothing matches.
        return where(type, message).equalTo(field, value).findFirst();
    }

    /**
     * This createQuery differs from the two-argument one: it runs the query and returns the first
     * match rather than the query itself.
     */
    public static Object createQuery(String message, Class type, String field, Object value, int flags) {
        return findFirst(message, type, field, value, flags);
    }

    public static Object fetchFirst(String message, Class type, String field, Object value, int flags) {
        return findFirst(message, type, field, value, flags);
    }

    public static Object findFirstBy(String message, Class type, String field, Object value, int flags) {
        return findFirst(message, type, field, value, flags);
    }

    public static Object findFirstByField(String message, Class type, String field, Object value, int flags) {
        return findFirst(message, type, field, value, flags);
    }

    public static Object queryFirst(String message, Class type, String field, Object value, int flags) {
        return findFirst(message, type, field, value, flags);
    }
}
