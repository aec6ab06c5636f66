package errors;

import io.realm.e_2;
import io.realm.exceptions.RealmException;

/** util.ExceptionFactory under the package some proxies import it from, with the two names only they call. */
public final class ExceptionFactory extends util.ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The same as {@link #create}. */
    public static RealmException g(e_2 realm, String message) {
        return create(realm, message);
    }

    /** The same as {@link #create}. */
    public static RealmException ofPrimaryKey(e_2 realm, String message) {
        return create(realm, message);
    }
}
