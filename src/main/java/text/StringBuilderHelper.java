package text;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Appends value and end to sb; the text so far. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
