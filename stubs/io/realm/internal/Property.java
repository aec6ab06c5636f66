/*
 * The registries are static Java lists and maps and are never emptied, and column keys come from
 * one counter shared by all classes, so no two class and column pairs ever get the same key.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's Property: one property of a class schema (name, type, primary key, indexed,
 * required, linked class). The generated schemas make them through the native* calls, which hand back a
 * pointer (an index into this registry). A property's column key is fixed once per class and column name
 * (keyOf), so a Table, a ColumnInfo and an OsObjectSchemaInfo of the same class agree on it.
 * Shrunk name: a = convertFromRealmFieldType.
 */
public class Property {
    public static final int TYPE_INT = 0;
    public static final int TYPE_BOOL = 1;
    public static final int TYPE_STRING = 2;
    public static final int TYPE_DATA = 3;
    public static final int TYPE_DATE = 4;
    public static final int TYPE_FLOAT = 5;
    public static final int TYPE_DOUBLE = 6;
    public static final int TYPE_OBJECT = 7;
    public static final int TYPE_LINKING_OBJECTS = 8;
    public static final int TYPE_REQUIRED = 0;
    public static final int TYPE_NULLABLE = 64;
    public static final int TYPE_ARRAY = 128;

    private static final List<Property> POINTERS = new ArrayList<>();
    private static final Map<String, Long> KEYS = new HashMap<>();
    private static final Map<Long, Property> BY_KEY = new HashMap<>();

    final String name;
    final RealmFieldType type;
    final boolean primaryKey;
    final boolean indexed;
    final boolean required;
    final String linkedClassName;
    final String linkOriginPropertyName;
    long columnKey = -1;

    Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required,
             String linkedClassName, String linkOriginPropertyName) {
        this.name = name;
        this.type = type;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.linkedClassName = linkedClassName;
        this.linkOriginPropertyName = linkOriginPropertyName;
    }

    /**
     * Example: the first new pair asked for gets 0 and the next new pair 1, while asking again for
     * a known pair gives back its old key.
     */
    static synchronized long keyOf(String className, String columnName) {
        String k = className + "." + columnName;
        Long key = KEYS.get(k);
        if (key == null) {
            key = (long) KEYS.size();
            KEYS.put(k, key);
        }
        return key;
    }

    static synchronized void register(String className, Property p) {
        p.columnKey = keyOf(className, p.name);
        BY_KEY.put(p.columnKey, p);
    }

    static synchronized String nameOf(long columnKey) {
        Property p = BY_KEY.get(columnKey);
        return p == null ? null : p.name;
    }

    static synchronized RealmFieldType typeOf(long columnKey) {
        Property p = BY_KEY.get(columnKey);
        return p == null ? null : p.type;
    }

    static synchronized String targetOf(long columnKey) {
        Property p = BY_KEY.get(columnKey);
        if (p == null || p.linkedClassName == null) throw new IllegalArgumentException("Column " + columnKey + " is not a link.");
        return p.linkedClassName;
    }

    static synchronized boolean isPrimaryKey(long columnKey) {
        Property p = BY_KEY.get(columnKey);
        return p != null && p.primaryKey;
    }

    static synchronized long pointerOf(Property p) {
        POINTERS.add(p);
        return POINTERS.size() - 1;
    }

    static synchronized Property at(long pointer) {
        return POINTERS.get((int) pointer);
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnKey() {
        return columnKey;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isRequired() {
        return required;
    }

    /** Realm's type code of a field type: the base type, plus the array and nullable bits. */
    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        int code;
        switch (fieldType) {
            case INTEGER: code = TYPE_INT; break;
            case BOOLEAN: code = TYPE_BOOL; break;
            case STRING: code = TYPE_STRING; break;
            case BINARY: code = TYPE_DATA; break;
            case DATE: code = TYPE_DATE; break;
            case FLOAT: code = TYPE_FLOAT; break;
            case DOUBLE: code = TYPE_DOUBLE; break;
            case OBJECT: return TYPE_OBJECT | TYPE_NULLABLE;
            case LIST: return TYPE_OBJECT | TYPE_ARRAY;
            case LINKING_OBJECTS: return TYPE_LINKING_OBJECTS | TYPE_ARRAY;
            case INTEGER_LIST: code = TYPE_INT | TYPE_ARRAY; break;
            case BOOLEAN_LIST: code = TYPE_BOOL | TYPE_ARRAY; break;
            case STRING_LIST: code = TYPE_STRING | TYPE_ARRAY; break;
            case BINARY_LIST: code = TYPE_DATA | TYPE_ARRAY; break;
            case DATE_LIST: code = TYPE_DATE | TYPE_ARRAY; break;
            case FLOAT_LIST: code = TYPE_FLOAT | TYPE_ARRAY; break;
            case DOUBLE_LIST: code = TYPE_DOUBLE | TYPE_ARRAY; break;
            default: throw new IllegalArgumentException("Unsupported filed type: '" + fieldType.name() + "'.");
        }
        return code | (isRequired ? TYPE_REQUIRED : TYPE_NULLABLE);
    }

    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return convertFromRealmFieldType(fieldType, isRequired);
    }

    /**
     * Any base code not listed here, after the array and nullable bits are masked off, falls
     * through to LINKING_OBJECTS.
     */
    static RealmFieldType fieldTypeOf(int code) {
        boolean array = (code & TYPE_ARRAY) != 0;
        switch (code & 63) {
            case TYPE_INT: return array ? RealmFieldType.INTEGER_LIST : RealmFieldType.INTEGER;
            case TYPE_BOOL: return array ? RealmFieldType.BOOLEAN_LIST : RealmFieldType.BOOLEAN;
            case TYPE_STRING: return array ? RealmFieldType.STRING_LIST : RealmFieldType.STRING;
            case TYPE_DATA: return array ? RealmFieldType.BINARY_LIST : RealmFieldType.BINARY;
            case TYPE_DATE: return array ? RealmFieldType.DATE_LIST : RealmFieldType.DATE;
            case TYPE_FLOAT: return array ? RealmFieldType.FLOAT_LIST : RealmFieldType.FLOAT;
            case TYPE_DOUBLE: return array ? RealmFieldType.DOUBLE_LIST : RealmFieldType.DOUBLE;
            case TYPE_OBJECT: return array ? RealmFieldType.LIST : RealmFieldType.OBJECT;
            default: return RealmFieldType.LINKING_OBJECTS;
        }
    }

    /**
     * The returned pointer is an index into POINTERS, not a native address; publicName is ignored,
     * and required is read off the nullable bit (64), so a code without that bit gives a required
     * property.
     */
    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimary, boolean isIndexed) {
        return pointerOf(new Property(name, fieldTypeOf(type), isPrimary, isIndexed, (type & TYPE_NULLABLE) == 0, null, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return pointerOf(new Property(name, fieldTypeOf(type), false, false, false, linkedClassName, null));
    }

    public static long nativeCreateComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
        return pointerOf(new Property(name, RealmFieldType.LINKING_OBJECTS, false, false, false, targetClassName, targetFieldName));
    }
}
