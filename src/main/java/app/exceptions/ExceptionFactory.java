package app.exceptions;

/** String helpers of the promotion rows. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The five parts in a row (a null part reads "null", as in a string template). */
    public static String join$default(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }
}
