/*
 * Realm's Row is an interface; here it is a class that stores its own values in a map from column
 * key to value, and it counts as valid only while its Table still maps its key to this very
 * object.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's Row: one object of a Table, its values kept by column key. Under Realm's names and
 * the shrunk ones the generated proxies spell (T = getObjectKey, e = getTable, M/c = get/setString,
 * o/s = get/setLong, I/S = get/setDouble, K/d = get/setFloat, n/h = get/setBoolean, t/P = get/setDate,
 * w = isNull, D = setNull, J/q = get/setLink, C = isNullLink, x = nullifyLink, r = getModelList,
 * N = getValueList, H = checkIfAttached).
 */
public class Row {
    final Table table;
    final long key;
    final Map<Long, Object> values = new HashMap<>();

    Row(Table table, long key) {
        this.table = table;
        this.key = key;
    }

    public long getObjectKey() {
        return key;
    }

    public Table getTable() {
        return table;
    }

    public boolean isValid() {
        return table.rows.get(key) == this;
    }

    public boolean isLoaded() {
        return true;
    }

    public void checkIfAttached() {
        if (!isValid()) throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }

    public long getColumnKey(String name) {
        return table.getColumnKey(name);
    }

    public Object getValue(long columnKey) {
        return values.get(columnKey);
    }

    void set(long columnKey, Object value) {
        table.checkImmutable();
        values.put(columnKey, value);
    }

    public String getString(long columnKey) {
        return (String) values.get(columnKey);
    }

    public void setString(long columnKey, String value) {
        set(columnKey, value);
    }

    public long getLong(long columnKey) {
        Object v = values.get(columnKey);
        return v == null ? 0L : ((Number) v).longValue();
    }

    public void setLong(long columnKey, long value) {
        set(columnKey, value);
    }

    public double getDouble(long columnKey) {
        Object v = values.get(columnKey);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    public void setDouble(long columnKey, double value) {
        set(columnKey, value);
    }

    public float getFloat(long columnKey) {
        Object v = values.get(columnKey);
        return v == null ? 0f : ((Number) v).floatValue();
    }

    public void setFloat(long columnKey, float value) {
        set(columnKey, value);
    }

    public boolean getBoolean(long columnKey) {
        return Boolean.TRUE.equals(values.get(columnKey));
    }

    public void setBoolean(long columnKey, boolean value) {
        set(columnKey, value);
    }

    public Date getDate(long columnKey) {
        Object v = values.get(columnKey);
        return v == null ? null : new Date(((Date) v).getTime());
    }

    public void setDate(long columnKey, Date value) {
        if (value == null) throw new IllegalArgumentException("Null Date is not allowed.");
        set(columnKey, new Date(value.getTime()));
    }

    public byte[] getBinaryByteArray(long columnKey) {
        return (byte[]) values.get(columnKey);
    }

    public void setBinaryByteArray(long columnKey, byte[] value) {
        set(columnKey, value);
    }

    public boolean isNull(long columnKey) {
        return values.get(columnKey) == null;
    }

    public void setNull(long columnKey) {
        set(columnKey, null);
    }

    public long getLink(long columnKey) {
        Object v = values.get(columnKey);
        return v == null ? -1L : (Long) v;
    }

    public void setLink(long columnKey, long objectKey) {
        set(columnKey, objectKey);
    }

    public boolean isNullLink(long columnKey) {
        return values.get(columnKey) == null;
    }

    public void nullifyLink(long columnKey) {
        set(columnKey, null);
    }

    public long createEmbeddedObject(long columnKey, RealmFieldType type) {
        Table target = table.getLinkTarget(columnKey);
        long child = target.createRow();
        if (type == RealmFieldType.LIST) {
            getModelList(columnKey).addRow(child);
        } else {
            set(columnKey, child);
        }
        return child;
    }

    /** The list held in a list column; made empty on first use. */
    public OsList getModelList(long columnKey) {
        // Each call makes a new OsList, but all of them work on the one Java list that listOf
        // keeps in values for this column.
        return new OsList(this, columnKey);
    }

    public OsList getValueList(long columnKey, RealmFieldType type) {
        return new OsList(this, columnKey);
    }

    @SuppressWarnings("unchecked")
    java.util.List<Object> listOf(long columnKey) {
        Object v = values.get(columnKey);
        if (!(v instanceof java.util.List)) {
            v = new java.util.ArrayList<>();
            values.put(columnKey, v);
        }
        return (java.util.List<Object>) v;
    }

    public long T() {
        return getObjectKey();
    }

    public Table e() {
        return getTable();
    }

    public String M(long columnKey) {
        return getString(columnKey);
    }

    public void c(long columnKey, String value) {
        setString(columnKey, value);
    }

    public long o(long columnKey) {
        return getLong(columnKey);
    }

    public void s(long columnKey, long value) {
        setLong(columnKey, value);
    }

    public double I(long columnKey) {
        return getDouble(columnKey);
    }

    public void S(long columnKey, double value) {
        setDouble(columnKey, value);
    }

    public float K(long columnKey) {
        return getFloat(columnKey);
    }

    public void d(long columnKey, float value) {
        setFloat(columnKey, value);
    }

    public boolean n(long columnKey) {
        return getBoolean(columnKey);
    }

    public void h(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    public Date t(long columnKey) {
        return getDate(columnKey);
    }

    public void P(long columnKey, Date value) {
        setDate(columnKey, value);
    }

    public boolean w(long columnKey) {
        return isNull(columnKey);
    }

    public void D(long columnKey) {
        setNull(columnKey);
    }

    public long J(long columnKey) {
        return getLink(columnKey);
    }

    public void q(long columnKey, long objectKey) {
        setLink(columnKey, objectKey);
    }

    public boolean C(long columnKey) {
        return isNullLink(columnKey);
    }

    public void x(long columnKey) {
        nullifyLink(columnKey);
    }

    public OsList r(long columnKey) {
        return getModelList(columnKey);
    }

    public OsList N(long columnKey, RealmFieldType type) {
        return getValueList(columnKey, type);
    }

    public void H() {
        checkIfAttached();
    }
}
