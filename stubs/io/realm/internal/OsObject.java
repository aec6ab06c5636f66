package io.realm.internal;

/** Stand-in for Realm's OsObject: the ways a new row is made in a Table (by primary key, embedded under a parent). */
public class OsObject {
    public static long createRow(Table table) {
        return table.createRow();
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        if (table.findFirst(primaryKeyColumnKey, primaryKeyValue) != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long key = table.createRow();
        table.getUncheckedRow(key).set(primaryKeyColumnKey, primaryKeyValue instanceof Integer ? ((Integer) primaryKeyValue).longValue() : primaryKeyValue);
        return key;
    }

    public static long createEmbeddedObject(Table parentTable, long parentObjectKey, long parentColumnKey) {
        return parentTable.getUncheckedRow(parentObjectKey).createEmbeddedObject(parentColumnKey, parentTable.getColumnType(parentColumnKey));
    }
}
