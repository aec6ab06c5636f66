package util;

import io.realm.RealmList;
import io.realm.BaseRealm;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public class ExceptionFactory {
    protected ExceptionFactory() {
    }

    /** Gives the builder an empty list for the column. */
    public static void addEmptyList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Gives the builder an empty list for the column. */
    public static void addEmptyObjectList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int addListItem(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Gives the builder an empty list for the column. */
    public static void addNullList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addObjectRow(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRow(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRowAndAdvance(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRowAndNext(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addRowLinkAndAdvance(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int addRowListItem(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int addToList(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** The exception for a write that the object's state refuses; the Realm is checked first. */
    public static RealmException create(BaseRealm realm, String message) {
        realm.d();
        return new RealmException(message);
    }

    /** The same as {@link #create}. */
    public static RealmException createException(BaseRealm realm, String message) {
        return create(realm, message);
    }

    /** The same as {@link #create}. */
    public static RealmException createPrimaryKeyChangeException(BaseRealm realm, String message) {
        return create(realm, message);
    }

    /** The same as {@link #create}. */
    public static RealmException createPrimaryKeyException(BaseRealm realm, String message) {
        return create(realm, message);
    }

    /** The same as {@link #create}. */
    public static RealmException createRealmException(BaseRealm realm, String message) {
        return create(realm, message);
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setAndAdvance(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Gives the builder an empty list for the column. */
    public static void setEmptyList(OsObjectBuilder builder, long columnKey) {
        builder.addObjectList(columnKey, new RealmList<>());
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setKeyAndNext(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setKeyAt(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setKeyListItem(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setLinkAndAdvance(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setObjectKeyAt(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setObjectRowAt(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRow(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAndAdvance(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAndNext(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAt(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAt(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowKey(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowLinkAndAdvance(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }

    /** Appends the object to list; the next loop index (i + step). */
    public static int setRowListItem(Row row, OsList list, int i, int step) {
        list.addRow(row.getObjectKey());
        return i + step;
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setValue(Row row, OsList list, long index, int i, int step) {
        list.setRow(index, row.getObjectKey());
        return i + step;
    }
}
