/*
 * Keeps the added values in an insertion-ordered map by column key, with linked objects reduced to
 * their object keys. It writes them through Row setters and list adds when a row is created
 * (createNewObject, via OsObject.createRow) or found by its primary-key value
 * (updateExistingTopLevelObject). Values equal to the row's current ones are skipped when
 * CHECK_SAME_VALUES_BEFORE_SET is among the flags.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmModel;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's OsObjectBuilder: gathers the values of one object by column key, then makes a new
 * row with them in its table (createNewObject) or writes them over the row with the same primary key
 * (updateExistingTopLevelObject) or over an embedded object's row. Objects are kept as their row keys.
 * Shrunk names: q = addString, g = addInteger, e = addDouble, f = addFloat, a = addBoolean, d = addDate
 * (or addBoolean), o = addObject, l = addNull, p = addObjectList, j = a list of values, r = createNewObject,
 * v = updateExistingTopLevelObject.
 */
public class OsObjectBuilder implements AutoCloseable {
    private final Table table;
    private final boolean ignoreSameValues;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
        this.ignoreSameValues = flags != null && flags.contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    private static long keyOf(Object object) {
        return ((Row) ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm()).getObjectKey();
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addDouble(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.doubleValue());
    }

    public void addFloat(long columnKey, Number value) {
        values.put(columnKey, value == null ? null : value.floatValue());
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value == null ? null : new Date(value.getTime()));
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : keyOf(value));
    }

    public void addObjectList(long columnKey, List<?> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) for (Object o : list) keys.add(keyOf(o));
        values.put(columnKey, keys);
    }

    private void addValueList(long columnKey, List<?> list) {
        values.put(columnKey, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public void addIntegerList(long columnKey, List<? extends Number> list) {
        List<Object> longs = new ArrayList<>();
        if (list != null) for (Number n : list) longs.add(n == null ? null : n.longValue());
        values.put(columnKey, longs);
    }

    public void addStringList(long columnKey, List<String> list) {
        addValueList(columnKey, list);
    }

    public void addBooleanList(long columnKey, List<Boolean> list) {
        addValueList(columnKey, list);
    }

    public void addDoubleList(long columnKey, List<Double> list) {
        addValueList(columnKey, list);
    }

    private void writeTo(Row row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (ignoreSameValues && java.util.Objects.equals(row.getValue(e.getKey()), e.getValue())) continue;
            if (e.getValue() instanceof List) {
                row.getModelList(e.getKey()).removeAll();
                for (Object v : (List<?>) e.getValue()) {
                    if (v == null) row.getModelList(e.getKey()).addNull();
                    else addTo(row, e.getKey(), v);
                }
            } else if (e.getValue() == null) {
                row.setNull(e.getKey());
            } else {
                set(row, e.getKey(), e.getValue());
            }
        }
    }

    private static void addTo(Row row, long columnKey, Object v) {
        io.realm.internal.OsList list = row.getModelList(columnKey);
        if (v instanceof Long) list.addLong((Long) v);
        else if (v instanceof String) list.addString((String) v);
        else if (v instanceof Boolean) list.addBoolean((Boolean) v);
        else if (v instanceof Double) list.addDouble((Double) v);
        else if (v instanceof Float) list.addFloat((Float) v);
        else list.addDate((Date) v);
    }

    private static void set(Row row, long columnKey, Object v) {
        if (v instanceof Long) row.setLong(columnKey, (Long) v);
        else if (v instanceof String) row.setString(columnKey, (String) v);
        else if (v instanceof Boolean) row.setBoolean(columnKey, (Boolean) v);
        else if (v instanceof Double) row.setDouble(columnKey, (Double) v);
        else if (v instanceof Float) row.setFloat(columnKey, (Float) v);
        else row.setDate(columnKey, (Date) v);
    }

    public UncheckedRow createNewObject() {
        UncheckedRow row = table.getUncheckedRow(OsObject.createRow(table));
        writeTo(row);
        return row;
    }

    /** Writes the values over the row whose primary key is the one given to this builder. */
    public void updateExistingTopLevelObject() {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (!table.isPrimaryKey(e.getKey())) continue;
            long key = e.getValue() instanceof String ? table.findFirstString(e.getKey(), (String) e.getValue())
                    : e.getValue() == null ? table.findFirstNull(e.getKey()) : table.findFirstLong(e.getKey(), ((Number) e.getValue()).longValue());
            if (key == Table.NO_MATCH) throw new IllegalStateException("No object with primary key " + e.getValue() + " in '" + table.getClassName() + "'.");
            writeTo(table.getUncheckedRow(key));
            return;
        }
        throw new IllegalStateException("'" + table.getClassName() + "' has no primary key.");
    }

    public void updateExistingObject() {
        updateExistingTopLevelObject();
    }

    public void updateExistingEmbeddedObject(RealmObjectProxy embeddedObject) {
        writeTo((Row) embeddedObject.realmGet$proxyState().getRow$realm());
    }

    /**
     * Only empties the value map, where Realm's builder frees its native builder here.
     */
    @Override
    public void close() {
        values.clear();
    }

    public void q(long columnKey, String value) {
        addString(columnKey, value);
    }

    public void g(long columnKey, Number value) {
        addInteger(columnKey, value);
    }

    /** g with a date (the module mediator's inline copy writes dates under it too). */
    public void g(long columnKey, Date value) {
        addDate(columnKey, value);
    }

    public void e(long columnKey, Number value) {
        addDouble(columnKey, value);
    }

    public void f(long columnKey, Number value) {
        addFloat(columnKey, value);
    }

    public void a(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void d(long columnKey, Date value) {
        addDate(columnKey, value);
    }

    public void d(long columnKey, Boolean value) {
        addBoolean(columnKey, value);
    }

    public void o(long columnKey, RealmModel value) {
        addObject(columnKey, value);
    }

    public void l(long columnKey) {
        addNull(columnKey);
    }

    public void p(long columnKey, List<?> list) {
        addObjectList(columnKey, list);
    }

    public void j(long columnKey, List<?> list) {
        if (list != null && !list.isEmpty() && list.get(0) instanceof RealmModel) addObjectList(columnKey, list);
        else addValueList(columnKey, list);
    }

    public UncheckedRow r() {
        return createNewObject();
    }

    public void v() {
        updateExistingTopLevelObject();
    }
}
