package util;

import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class ProxyHelpers {
    private ProxyHelpers() {
    }

    /** Gives the builder an empty list for the column. */
    public static void addEmptyList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Gives the builder an empty list for the column. */
    public static void addNullList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRowAt(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRowKeyAndAdvance(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** The exception for a write that the object's state refuses; the Realm is checked first. */
    public static RealmException createException(BaseRealm realm, String message) {
        realm.d();
        return new RealmException(message);
    }

    /** The exception for a write that the object's state refuses; the Realm is checked first. */
    public static RealmException modificationException(BaseRealm realm, String message) {
        realm.d();
        return new RealmException(message);
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setKeyAt(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAndAdvance(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAt(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowKeyAndAdvance(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }
}
