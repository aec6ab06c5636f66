package util;

import io.realm.Case;
import io.realm.Realm;

/** Realm look-ups of the inventory screens. */
public final class Utils {
    private Utils() {
    }

    /**
     * The first stored object of this class whose field equals value (case-sensitive when casing is
     * 1), or null. label is the Realm instance's description in the null check.
     */
    public static Object findFirst(String label, Class cls, String field, String value, int casing) {
        Realm realm = Realm.getDefaultInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, label);
        return realm.where(cls).equalTo(field, value, casing == 1 ? Case.SENSITIVE : Case.INSENSITIVE).findFirst();
    }
}
