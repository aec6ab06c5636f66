package text;

/** String helpers of the shift screens. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The four parts in a row (a null part reads "null", as in a string template). */
    public static String concat(String a, String b, String c, String d) {
        return new StringBuilder().append(a).append(b).append(c).append(d).toString();
    }
}
