/*
 * Keeps each table's rows in a Java map by object key and registers every table in a process-wide
 * map under a pointer counted up from 1. The static native* calls, which in Realm go to the native
 * core, are answered here by looking the table up through of() and calling its instance methods.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm's Table: the rows of one model class in one Realm (OsSharedRealm), by object key.
 * The static native* calls of the generated proxies find the table by its pointer (a). Column keys are one
 * per class and column name, the same in every Realm (Property.keyOf). Shrunk names: a (nativeTableRefPtr, nativePtr) = pointer,
 * s = getUncheckedRow, h = findFirstString, q = getName, J = throwDuplicatePrimaryKeyException,
 * C/I = setString (C also setDate), B = setBoolean, D = setDouble, G = setLong, F = setLink, H = setNull, d = clear;
 * the calls without isDefault write default values.
 */
public class Table {
    public static final long NO_MATCH = -1L;
    private static final Map<Long, Table> TABLES = new HashMap<>();
    private static long nextPtr = 1;

    public final long a;
    public final long nativeTableRefPtr;
    public final long nativePtr;
    final String className;
    final OsSharedRealm sharedRealm;
    final LinkedHashMap<Long, UncheckedRow> rows = new LinkedHashMap<>();
    private long nextKey;

    Table(OsSharedRealm sharedRealm, String className) {
        this.sharedRealm = sharedRealm;
        this.className = className;
        synchronized (TABLES) {
            this.a = nextPtr++;
            this.nativeTableRefPtr = a;
            this.nativePtr = a;
            TABLES.put(a, this);
        }
    }

    static Table of(long nativePtr) {
        synchronized (TABLES) {
            Table t = TABLES.get(nativePtr);
            if (t == null) throw new IllegalStateException("No table at pointer " + nativePtr);
            return t;
        }
    }

    public long getNativePtr() {
        return a;
    }

    public String getName() {
        return "class_" + className;
    }

    public String getClassName() {
        return className;
    }

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public boolean isPrimaryKey(long columnKey) {
        return Property.isPrimaryKey(columnKey);
    }

    public long getColumnKey(String columnName) {
        return Property.keyOf(className, columnName);
    }

    public String getColumnName(long columnKey) {
        return Property.nameOf(columnKey);
    }

    public RealmFieldType getColumnType(long columnKey) {
        return Property.typeOf(columnKey);
    }

    public Table getLinkTarget(long columnKey) {
        return sharedRealm.getTable(Property.targetOf(columnKey));
    }

    public void checkImmutable() {
        if (sharedRealm != null && !sharedRealm.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    long createRow() {
        checkImmutable();
        long key = nextKey++;
        rows.put(key, new UncheckedRow(this, key));
        return key;
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        UncheckedRow row = rows.get(objectKey);
        if (row == null) throw new IllegalArgumentException("No object with key " + objectKey + " in '" + className + "'.");
        return row;
    }

    /**
     * Hands back the same row as getUncheckedRow, where Realm returns a CheckedRow that validates
     * each access.
     */
    public UncheckedRow getCheckedRow(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    public void moveLastOver(long objectKey) {
        checkImmutable();
        rows.remove(objectKey);
    }

    public void clear() {
        checkImmutable();
        rows.clear();
    }

    /** clear, under the name DynamicRealm's copy (io.realm.DynamicRealmCopy) calls. */
    public void e() {
        clear();
    }

    long findFirst(long columnKey, Object value) {
        for (UncheckedRow row : rows.values()) {
            if (Objects.equals(row.values.get(columnKey), value)) return row.key;
        }
        return NO_MATCH;
    }

    /** The keys of the rows whose link or list column columnKey points at objectKey (Realm's backlinks). */
    public java.util.List<Long> backlinks(long columnKey, long objectKey) {
        java.util.List<Long> out = new java.util.ArrayList<>();
        for (UncheckedRow row : rows.values()) {
            Object v = row.values.get(columnKey);
            if (Objects.equals(v, objectKey) || (v instanceof java.util.List && ((java.util.List<?>) v).contains(objectKey))) out.add(row.key);
        }
        return out;
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstString(long columnKey, String value) {
        if (value == null) throw new IllegalArgumentException("null is not supported");
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    /**
     * isDefault is ignored by every setter here, where Realm passes it on to the core. These
     * setters also skip the write-transaction check (checkImmutable) that Realm's setters make
     * first, so here only createRow, moveLastOver and clear enforce it.
     */
    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setDate(long columnKey, long objectKey, Date value, boolean isDefault) {
        if (value == null) throw new IllegalArgumentException("Null Date is not allowed.");
        getUncheckedRow(objectKey).set(columnKey, new Date(value.getTime()));
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        getUncheckedRow(objectKey).set(columnKey, value);
    }

    public void setString(long columnKey, long objectKey, String value) {
        setString(columnKey, objectKey, value, true);
    }

    public void setLong(long columnKey, long objectKey, long value) {
        setLong(columnKey, objectKey, value, true);
    }

    public void setDouble(long columnKey, long objectKey, double value) {
        setDouble(columnKey, objectKey, value, true);
    }

    public void setFloat(long columnKey, long objectKey, float value) {
        setFloat(columnKey, objectKey, value, true);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        setBoolean(columnKey, objectKey, value, true);
    }

    public void setDate(long columnKey, long objectKey, Date value) {
        setDate(columnKey, objectKey, value, true);
    }

    public void setNull(long columnKey, long objectKey) {
        setNull(columnKey, objectKey, true);
    }

    public void setLink(long columnKey, long objectKey, long value) {
        setLink(columnKey, objectKey, value, true);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        getUncheckedRow(objectKey).set(columnKey, null);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    /**
     * These are plain Java calls that find the table through of(pointer), which throws
     * IllegalStateException for a pointer no table was registered under. In Realm they are JNI
     * calls into the core.
     */
    public static long nativeFindFirstInt(long tablePtr, long columnKey, long value) {
        return of(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return of(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnKey) {
        return of(tablePtr).findFirst(columnKey, null);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(tablePtr).setString(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(tablePtr).setLong(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        of(tablePtr).setDouble(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        of(tablePtr).setFloat(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        of(tablePtr).setBoolean(columnKey, objectKey, value, isDefault);
    }

    /** Dates go to the native side as milliseconds since the epoch. */
    public static void nativeSetTimestamp(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(tablePtr).setDate(columnKey, objectKey, new Date(value), isDefault);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(tablePtr).setNull(columnKey, objectKey, isDefault);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        of(tablePtr).setLink(columnKey, objectKey, value, isDefault);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long objectKey) {
        of(tablePtr).nullifyLink(columnKey, objectKey);
    }

    public UncheckedRow s(long objectKey) {
        return getUncheckedRow(objectKey);
    }

    public long h(long columnKey, String value) {
        return findFirstString(columnKey, value);
    }

    public String q() {
        return getName();
    }

    public static void J(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    public void C(long columnKey, long objectKey, String value) {
        setString(columnKey, objectKey, value, true);
    }

    public void C(long columnKey, long objectKey, Date value) {
        setDate(columnKey, objectKey, value, true);
    }

    public void B(long columnKey, long objectKey, boolean value) {
        setBoolean(columnKey, objectKey, value, true);
    }

    public void D(long columnKey, long objectKey, double value) {
        setDouble(columnKey, objectKey, value, true);
    }

    public void I(long columnKey, long objectKey, String value) {
        setString(columnKey, objectKey, value, true);
    }

    public void G(long columnKey, long objectKey, long value) {
        setLong(columnKey, objectKey, value, true);
    }

    public void F(long columnKey, long objectKey, long value) {
        setLink(columnKey, objectKey, value, true);
    }

    public void H(long columnKey, long objectKey) {
        setNull(columnKey, objectKey, true);
    }

    public void d() {
        clear();
    }
}
