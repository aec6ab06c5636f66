package util;

import io.realm.RealmList;
import io.realm.internal.objectstore.OsObjectBuilder;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class RealmBuilders {
    private RealmBuilders() {
    }

    /** Gives the builder an empty list for the column. */
    public static void addEmptyList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }
}
