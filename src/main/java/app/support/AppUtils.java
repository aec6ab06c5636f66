/*
 * Stateless static helpers: a hash mixer, builders for SharedDefault and ResultBuilder, a schema
 * write followed by a lookup, and string concatenation in fixed orders. It also has small map
 * helpers and maps integer codes to layout-state and network-requirement names.
 */
package app.support;

import app.layout.SharedDefault;

import app.receiver.ResultBuilder;
import app.receiver.AppMeasurementConfig;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import api.ApiHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AppUtils {

    /* ===================== Numeric ===================== */

    public static int mixHash(int seed, int mul, String v1) {
        // Adds the string's hash to the seed and then multiplies, with int overflow wrapping
        // silently; seed 1, mul 31 and v1 "a" (hash 97) give (1+97)*31 = 3038. A null v1 throws
        // NullPointerException.
        return (seed + v1.hashCode()) * mul;
    }

    /* Creates an instance for every argument and returns the last one. */

    public static SharedDefault wrapTwo(String v1, String v2) {
        new SharedDefault(v1);
        return new SharedDefault(v2);
    }

    public static SharedDefault wrapThree(String v1, String v2, String v3) {
        new SharedDefault(v1);
        new SharedDefault(v2);
        return new SharedDefault(v3);
    }

    public static SharedDefault wrapFour(String v1, String v2, String v3, String v4) {
        new SharedDefault(v1);
        new SharedDefault(v2);
        new SharedDefault(v3);
        return new SharedDefault(v4);
    }

    public static SharedDefault wrapFive(String v1, String v2, String v3, String v4, String v5) {
        new SharedDefault(v1);
        new SharedDefault(v2);
        new SharedDefault(v3);
        new SharedDefault(v4);
        return new SharedDefault(v5);
    }

    public static ResultBuilder finishBuild(AppMeasurementConfig cfg) {
        // prepare runs before finish on the new builder, and the finished builder itself is
        // returned.
        ResultBuilder rb = cfg.newBuilder();
        rb.prepare();
        rb.finish();
        return rb;
    }

    public static RealmObjectSchema putAndFetch(
            RealmObjectSchema prefs, String key, boolean value,
            RealmSchema data, String userId) {

        // The write on prefs happens before the lookup on data; checkNotNull throws
        // NullPointerException when the lookup yields null, so callers never get null back.
        prefs.o(key, value);
        RealmObjectSchema loaded = data.b(userId);
        Intrinsics.checkNotNull(loaded);
        return loaded;
    }

    /* ===================== String builders ===================== */

    public static String concatWithInts(int a, int b, String mid, String end) {
        // Output order is mid, a, end, b: with a 3, b 4, mid "w=" and end ",h=" the result is
        // "w=3,h=4".
        return new StringBuilder(mid)
                .append(a)
                .append(end)
                .append(b)
                .toString();
    }

    public static String concatMixed(String a, int b, String c, String d, int e) {
        // e is appended before d, against the parameter order: a "x", b 1, c "y", d "z" and e 2
        // give "x1y2z".
        return new StringBuilder(a)
                .append(b)
                .append(c)
                .append(e)
                .append(d)
                .toString();
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder buildMixed(String prefix, int width, String join, String suffix, int height) {
        // Returns the builder unfinished so callers can keep appending; "(", 2, "x", ")", 3 give
        // "(2x3)".
        return new StringBuilder(prefix)
                .append(width)
                .append(join)
                .append(height)
                .append(suffix);
    }

    public static String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static StringBuilder concatTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static HashMap singletonMap(Class key, ApiHelper value) {
        // A plain HashMap rather than a fixed single-entry map, so callers may add entries.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map copyUnmodifiable(HashMap map) {
        // Copies first, so later changes to the given map do not show; writes to the result throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /* Throws for any non-null argument. */
    public static void requireNull(Object arg) {
        if (arg != null) {
            throw new ClassCastException();
        }
    }

    /* ===================== Layout state ===================== */

    public static String layoutStateName(int i) {
        // Codes 1 to 5 have names; any other code, 0 included, returns the text null, not a null
        // reference.
        switch (i) {
            case 1:
                return "Measuring";
            case 2:
                return "LookaheadMeasuring";
            case 3:
                return "LayingOut";
            case 4:
                return "LookaheadLayingOut";
            case 5:
                return "Idle";
            default:
                return "null";
        }
    }

    /* ===================== Network ===================== */

    public static String connectionTypeName(int i) {
        // Same scheme over codes 1 to 6.
        switch (i) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }
}
