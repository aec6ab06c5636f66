package util;

import io.realm.internal.OsList;

/** Helpers that the generated Realm proxies (io.realm) share: the calls that repeat in their code, made once. */
public final class OsListRows {
    private OsListRows() {
    }

    /** Puts the object at index of list; the next loop index (i + step). */
    public static int setRowAndAdvance(Long objectKey, OsList list, long index, int i, int step) {
        list.setRow(index, objectKey);
        return i + step;
    }
}
