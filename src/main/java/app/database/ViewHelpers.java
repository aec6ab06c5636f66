/*
 * Static helpers shared across screens, holding no state. They cover name lookups for small
 * integer codes, sums that add caller values to a library-computed size, string-building
 * shortcuts, Realm query starters, window and dialog shortcuts, and reading a binder from a
 * parcel. Most methods make one or two library calls. The second half consists of aliases that
 * forward unchanged to the first half or to AppUtils2.
 */
package app.database;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.internal.vision.zzii;
import com.google.android.recaptcha.internal.zzjg;

import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.Date;
import java.util.HashSet;
import app.report2.AppUtils2;

import app.pos.ServiceFactory;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import remote.BinderInterface;
import remote.BinderInterfaceStub;

public abstract class ViewHelpers {
    /**
     * Maps codes 1 to 9 to anchor names; for example, 4 gives "RIGHT". Any other value, including
     * 0, reaches throw null and raises NullPointerException.
     */
    public static String anchorTypeName(int i3) {
        if (i3 == 1) {
            return "NONE";
        }
        if (i3 == 2) {
            return "LEFT";
        }
        if (i3 == 3) {
            return "TOP";
        }
        if (i3 == 4) {
            return "RIGHT";
        }
        if (i3 == 5) {
            return "BOTTOM";
        }
        if (i3 == 6) {
            return "BASELINE";
        }
        if (i3 == 7) {
            return "CENTER";
        }
        if (i3 == 8) {
            return "CENTER_X";
        }
        if (i3 == 9) {
            return "CENTER_Y";
        }
        throw null;
    }

    /**
     * Maps codes 1 to 12 to value type names; for example, 6 gives "STRING_VALUE". Unlike
     * anchorTypeName, an unknown code returns the four-letter string "null" instead of throwing.
     */
    public static String valueTypeName(int i3) {
        switch (i3) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            default:
                return "null";
        }
    }

    // Returns the value unchanged if it is 1..4, otherwise throws.
    public static int checkedType(int i3) {
        if (i3 == 1) {
            return 1;
        }
        if (i3 != 2) {
            if (i3 == 3) {
                return 3;
            }
            if (i3 == 4) {
                return 4;
            }
            // throw null raises NullPointerException, so 0, 5 and negative values all fail the
            // same way.
            throw null;
        }
        return 2;
    }

    /**
     * Adds the result of zzjg.zzx(i3) to i4 and i5; int overflow wraps silently.
     */
    public static int recaptchaSizeSum(int i3, int i4, int i5) {
        return zzjg.zzx(i3) + i4 + i5;
    }

    /**
     * computeTagSize gives the varint byte length of the tag for field number i3. Field numbers 1
     * to 15 need one byte, so datastoreSizeSum(1, 2, 3, 4) returns 10.
     */
    public static int datastoreSizeSum(int i3, int i4, int i5, int i6) {
        return CodedOutputStream.computeTagSize(i3) + i4 + i5 + i6;
    }

    /**
     * For example, a hash of 10 with i3 = 2 and i4 = 3 gives (10 + 2) * 3 = 36; overflow wraps.
     */
    public static int hashScaled(View view, int i3, int i4) {
        return (view.hashCode() + i3) * i4;
    }

    public static View inflate(ViewGroup viewGroup, String str, int i3, ViewGroup viewGroup2, boolean z2) {
        // str is the parameter name reported if viewGroup is null. viewGroup only supplies the
        // context, while viewGroup2 and z2 are the actual parent and attach flag.
        Intrinsics.checkNotNullParameter(viewGroup, str);
        return LayoutInflater.from(viewGroup.getContext()).inflate(i3, viewGroup2, z2);
    }

    public static RealmModel findFirstEqualTo(int i3, RealmQuery realmQuery, String str) {
        // equalTo narrows the caller's query object in place; findFirst then returns the first
        // match, or null when nothing matches.
        realmQuery.equalTo(str, i3);
        return (RealmModel) realmQuery.findFirst();
    }

    public static RealmQuery defaultWhere(Class cls, String str, String str2) {
        // str must be non-null but is not otherwise read, and str2 names the expression in the
        // failure message. The Realm from getDefaultInstance stays open behind the returned query,
        // so closing it is up to the caller.
        Intrinsics.checkNotNull(str);
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, str2);
        return realm.where(cls);
    }

    public static String concatWithCapacity(int i3, int i4, String str, int i5, String str2) {
        // i3 is only the initial capacity. The text is str, i4, str2, i5 in that order; for
        // example, (16, 3, "a=", 4, ",b=") gives "a=3,b=4".
        return new StringBuilder(i3).append(str).append(i4).append(str2).append(i5).toString();
    }

    public static String appendLong(long j3, String str, StringBuilder sb) {
        // Appends to the caller's builder, so sb keeps the added text after the call, and the
        // returned string holds everything sb contained.
        sb.append(j3);
        sb.append(str);
        return sb.toString();
    }

    public static String appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
        return sb.toString();
    }

    public static String prefixObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendIntChar(StringBuilder sb, int i3, char c) {
        sb.append(i3);
        sb.append(c);
        return sb.toString();
    }

    public static String appendObject(StringBuilder sb, Object obj, String str) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String prefixBuilder(StringBuilder sb, String str) {
        // The builder's current contents follow str: with str "x" and sb holding "yz" the result
        // is "xyz". sb itself is left unchanged.
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    // Reads a binder from the reply parcel, wraps it and recycles the parcel.
    public static BinderInterface readInterface(Parcel parcel) {
        BinderInterface binderInterface = BinderInterfaceStub.asInterface(parcel.readStrongBinder());
        // The binder must be read before recycle returns the parcel to the pool; the parcel must
        // not be touched afterwards.
        parcel.recycle();
        return binderInterface;
    }

    public static void setBackgroundColor(int i3, Window window) {
        // The int is taken as an ARGB colour and fills the window behind its content.
        window.setBackgroundDrawable(new ColorDrawable(i3));
    }

    public static void showPositive(ServiceFactory serviceFactory, AlertDialog.Builder alertDialogBuilder, String str) {
        // The click is handled by a DialogButtonHandler built from serviceFactory with code 3. The
        // dialog is created and shown at once, so it must be called on the UI thread.
        alertDialogBuilder.setPositiveButton(str, new DialogButtonHandler(serviceFactory, 3));
        alertDialogBuilder.create().show();
    }

    /**
     * Same as appendClassName but returns nothing, leaving the text in sb for the caller.
     */
    public static void appendClassNameOnly(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    public static void appendLongSpan(String str, long j3, String str2, StringBuilder sb) {
        // The inner string is built first, so str, j3 and str2 reach sb as one piece.
        sb.append(new StringBuilder(str).append(j3).append(str2).toString());
    }

    public static void addFour(HashSet hashSet, String str, String str2, String str3, String str4) {
        // A HashSet ignores duplicates, so the set can grow by fewer than four entries.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    public static int scaleOffset(int i3, int i4, int i5, int i6) {
        // Multiplication comes before division, so truncation happens last: (7, 3, 2, 1) gives 21
        // / 2 + 1 = 11. An i5 of 0 throws ArithmeticException.
        return i3 * i4 / i5 + i6;
    }

    public static int clearcutSizeSum(int i3, int i4, int i5, int i6) {
        // Same shape as datastoreSizeSum, with zzbn.zzt(i3) in place of computeTagSize.
        return zzbn.zzt(i3) + i4 + i5 + i6;
    }

    public static int visionSizeSum(int i3, int i4, int i5, int i6) {
        // Same shape again, using zzii.zzg(i3).
        return zzii.zzg(i3) + i4 + i5 + i6;
    }

    // The callers reach the helpers above under these names too.

    public static void showConfirmDialog(ServiceFactory serviceFactory, AlertDialog.Builder alertDialogBuilder, String str) {
        showPositive(serviceFactory, alertDialogBuilder, str);
    }

    public static void showAlert(ServiceFactory serviceFactory, AlertDialog.Builder alertDialogBuilder, String str) {
        showPositive(serviceFactory, alertDialogBuilder, str);
    }

    public static void showWithPositiveButton(ServiceFactory serviceFactory, AlertDialog.Builder alertDialogBuilder, String str) {
        showPositive(serviceFactory, alertDialogBuilder, str);
    }

    public static View inflateLayout(ViewGroup viewGroup, String str, int i3, ViewGroup viewGroup2, boolean z2) {
        return inflate(viewGroup, str, i3, viewGroup2, z2);
    }

    public static int hashView(View view, int i3, int i4) {
        return hashScaled(view, i3, i4);
    }

    public static void setWindowBackgroundColor(int i3, Window window) {
        setBackgroundColor(i3, window);
    }

    public static void setWindowBackground(int i3, Window window) {
        setBackgroundColor(i3, window);
    }

    public static Window windowOf(Dialog dialog) {
        // Plain accessor; callers can pass its result straight to setWindowBackground.
        return dialog.getWindow();
    }

    public static RealmModel findFirstBy(int i3, RealmQuery realmQuery, String str) {
        return findFirstEqualTo(i3, realmQuery, str);
    }

    public static RealmQuery queryAll(Class cls, String str, String str2) {
        return defaultWhere(cls, str, str2);
    }

    public static RealmQuery query(Class cls, String str, String str2) {
        return defaultWhere(cls, str, str2);
    }

    public static RealmQuery realmWhere(Class cls, String str, String str2) {
        return defaultWhere(cls, str, str2);
    }

    public static RealmQuery where(Class cls, String str, String str2) {
        return defaultWhere(cls, str, str2);
    }

    public static String concatObject(Object obj, String str) {
        return prefixObject(obj, str);
    }

    public static String concatStrings(String str, String str2) {
        return concat(str, str2);
    }

    public static String appendTwo(StringBuilder sb, Object obj, String str) {
        return appendObject(sb, obj, str);
    }

    public static String appendBuilder(String str, String str2) {
        // Despite its name this builds no builder; it returns str followed by str2, exactly like
        // concat.
        return concat(str, str2);
    }

    public static StringBuilder concatQuoted(String str, String str2, String str3) {
        // Returns the StringBuilder itself rather than a String, so callers can keep appending; no
        // quote characters are added.
        return builderOf(str, str2, str3);
    }

    public static String concatWithPrefix(StringBuilder sb, String str, String str2) {
        return appendStrings(sb, str, str2);
    }

    public static void show(View view) {
        // show and hide forward straight to AppUtils2, so any visibility rule lives there.
        AppUtils2.show(view);
    }

    public static void hide(View view) {
        AppUtils2.hide(view);
    }

    public static Date startOfDay(Date date) {
        // startOfDay and endOfDay forward the date unchanged to AppUtils2, so their bounds and
        // time zone follow that class.
        return AppUtils2.startOfDay(date);
    }

    public static Date endOfDay(Date date) {
        return AppUtils2.endOfDay(date);
    }
}
