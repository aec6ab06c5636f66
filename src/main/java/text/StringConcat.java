package text;

/** Helpers that the generated Realm code (io.realm) shares: the string joins that repeat in it, made once. */
public final class StringConcat {
    private StringConcat() {
    }

    /** The three parts joined. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
