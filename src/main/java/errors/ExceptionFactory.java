package errors;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

/** util.ExceptionFactory under the package some proxies import it from, with the two names only they call. */
public final class ExceptionFactory extends util.ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The same as {@link #create}. */
    public static RealmException g(BaseRealm realm, String message) {
        return create(realm, message);
    }

    /** The same as {@link #create}. */
    public static RealmException ofPrimaryKey(BaseRealm realm, String message) {
        return create(realm, message);
    }
}
