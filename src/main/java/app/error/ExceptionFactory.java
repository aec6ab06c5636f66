package app.error;

import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** The exception for a write that the object's state refuses; the Realm is checked first. */
    public static RealmException create(BaseRealm realm, String message) {
        realm.d();
        return new RealmException(message);
    }
}
