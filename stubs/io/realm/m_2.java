package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsKeyPathMapping;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Realm's RealmSchema under its shrunk name: the table and the column keys of a model class
 * (g = getTable, c = getColumnInfo, h = getTable by class name), over the realm it was made for; the caches
 * that a schema change clears (a: tables by class name, b: tables by class, c/d: object schemas by class and
 * by name) and the key path mapping. RealmSchema (one a store) extends it; m_2(realm, columnIndices, 1) is
 * the schema of a DynamicRealm.
 */
public class m_2 {
    public e_2 realm;
    public ColumnIndices columnIndices;
    public final Map<String, Table> a = new ConcurrentHashMap<>();
    public final Map<Class<?>, Table> b = new ConcurrentHashMap<>();
    public final Map<Class<?>, RealmObjectSchema> c = new ConcurrentHashMap<>();
    public final Map<String, RealmObjectSchema> d = new ConcurrentHashMap<>();
    public OsKeyPathMapping keyPathMapping;

    public m_2() {
    }

    public m_2(e_2 realm, ColumnIndices columnIndices, int kind) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    public Table getTable(Class<?> clazz) {
        return b.computeIfAbsent(clazz, k -> realm.getSchema().getTable(k));
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        return columnIndices != null ? columnIndices.getColumnInfo(clazz) : realm.getSchema().getColumnInfo(clazz);
    }

    /** The table of a class by its schema name. */
    public Table getTable(String className) {
        return a.computeIfAbsent(className, realm.e::getTable);
    }

    public Table g(Class<?> clazz) {
        return getTable(clazz);
    }

    public ColumnInfo c(Class<?> clazz) {
        return getColumnInfo(clazz);
    }

    public Table h(String className) {
        return getTable(className);
    }

    /** The proxy of class clazz over the row at rowKey, made by the app's module mediator. */
    <E extends RealmModel> E newProxy(e_2 realm, Class<E> clazz, long rowKey, List<String> excludeFields) {
        return clazz.cast(RealmProxyMediator.app().newInstance(clazz, (BaseRealm) realm,
                getTable(clazz).getUncheckedRow(rowKey), getColumnInfo(clazz), false, excludeFields));
    }
}
