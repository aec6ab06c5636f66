/*
 * Holds the sixteen hexadecimal digits in lowercase, 0123456789abcdef, computed once in the static
 * initializer.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexDigits {
    public static final String lowerHex;

    static {
        String s1 = "0123456789ABCDEF";
        Intrinsics.checkNotNullExpressionValue(s1.toUpperCase(), "this as java.lang.String).toUpperCase()");
        String s = "0123456789ABCDEF";
        // For these ASCII characters, toLowerCase gives the same result under any default locale.
        s1 = s.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(s1, "this as java.lang.String).toLowerCase()");
        lowerHex = s1;
    }
}
