package f1;

import io.realm.exceptions.RealmException;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class e_2 {
    private e_2() {
    }

    /** The exception for a write that the object's state refuses; the Realm is checked first. */
    public static RealmException g(io.realm.e_2 realm, String message) {
        realm.d();
        return new RealmException(message);
    }
}
