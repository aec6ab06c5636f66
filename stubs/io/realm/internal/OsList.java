/*
 * Holds no native list: every call reads the Java list stored in the row's value map (made empty
 * on first use), so all OsList objects over one row and column share the same items.
 */
package io.realm.internal;

import java.util.List;

/**
 * Stand-in for Realm's OsList: the list held in one list column of a row (object keys for a list of
 * objects, the values themselves for a list of values). Shrunk names: a0 = size, L/i = removeAll,
 * l = addRow, h = addLong, O = setRow.
 */
public class OsList {
    final Row row;
    final long columnKey;

    public OsList(Row row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    List<Object> items() {
        return row.listOf(columnKey);
    }

    private void changing() {
        row.table.checkImmutable();
    }

    public long size() {
        return items().size();
    }

    public boolean isEmpty() {
        return items().isEmpty();
    }

    public Object getValue(long index) {
        return items().get((int) index);
    }

    public Object get(long index) {
        return getValue(index);
    }

    public Table getTargetTable() {
        return row.table.getLinkTarget(columnKey);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) items().get((int) index));
    }

    public void removeAll() {
        changing();
        items().clear();
    }

    public void remove(long index) {
        changing();
        items().remove((int) index);
    }

    public void addRow(long objectKey) {
        changing();
        items().add(objectKey);
    }

    public void insertRow(long index, long objectKey) {
        changing();
        items().add((int) index, objectKey);
    }

    public void setRow(long index, long objectKey) {
        changing();
        items().set((int) index, objectKey);
    }

    public void addNull() {
        changing();
        items().add(null);
    }

    public void addLong(long value) {
        changing();
        items().add(value);
    }

    public void addString(String value) {
        changing();
        items().add(value);
    }

    public void addBoolean(boolean value) {
        changing();
        items().add(value);
    }

    public void addDouble(double value) {
        changing();
        items().add(value);
    }

    public void addFloat(float value) {
        changing();
        items().add(value);
    }

    public void addDate(java.util.Date value) {
        changing();
        items().add(value == null ? null : new java.util.Date(value.getTime()));
    }

    public long createAndAddEmbeddedObject() {
        long key = getTargetTable().createRow();
        addRow(key);
        return key;
    }

    public long a0() {
        return size();
    }

    public void L() {
        removeAll();
    }

    public void i() {
        removeAll();
    }

    public void l(long objectKey) {
        addRow(objectKey);
    }

    public void h(long value) {
        addLong(value);
    }

    public void O(long index, long objectKey) {
        setRow(index, objectKey);
    }
}
