/*
 * Values are read and written without checking them against the field's type, and a class absent
 * from the schema accepts any field name; Realm's DynamicRealmObject throws
 * IllegalArgumentException for an unknown field or a wrong type.
 */
package io.realm;

import java.util.Date;

/**
 * Stand-in for Realm's DynamicRealmObject: a stored object read and written by the schema's field names
 * (as a migration's transform sees it).
 */
public class DynamicRealmObject {
    final RealmStore store;
    final Object object;
    final String className;

    DynamicRealmObject(RealmStore store, Object object, String className) {
        this.store = store;
        this.object = object;
        this.className = className;
    }

    private void check(String field) {
        RealmObjectSchema s = store.schema.get(className);
        if (s != null && !s.hasField(field)) throw new IllegalArgumentException("Illegal Argument: Field not found: " + field);
    }

    public Object get(String field) {
        check(field);
        return store.getField(object, field);
    }

    public int getInt(String field) {
        Object v = get(field);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public long getLong(String field) {
        Object v = get(field);
        return v == null ? 0 : ((Number) v).longValue();
    }

    public double getDouble(String field) {
        Object v = get(field);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    public boolean getBoolean(String field) {
        return Boolean.TRUE.equals(get(field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }

    public boolean isNull(String field) {
        return get(field) == null;
    }

    public void set(String field, Object value) {
        check(field);
        store.setField(object, field, value);
    }

    public void setInt(String field, int value) {
        set(field, value);
    }

    public void setString(String field, String value) {
        set(field, value);
    }

    public void setDouble(String field, double value) {
        set(field, value);
    }

    public void setNull(String field) {
        set(field, null);
    }

    public String getType() {
        return className;
    }
}
