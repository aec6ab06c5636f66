package io.realm.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Realm's ColumnIndices under the fields the app's copies read: b = the column info of each
 * model class, d = the module mediator that makes them, e = the schema they are made from.
 */
public final class ColumnIndices {
    public final ConcurrentHashMap<Class<?>, ColumnInfo> b = new ConcurrentHashMap<>();
    public RealmProxyMediator d;
    public OsSchemaInfo e;

    /** The column info of a model class, made by the mediator from the schema on first use. */
    public synchronized ColumnInfo getColumnInfo(Class<?> clazz) {
        if (d == null) {
            d = RealmProxyMediator.app();
            e = d.getSchemaInfo();
        }
        return b.computeIfAbsent(RealmProxyMediator.modelClassOf(clazz), c -> d.createColumnInfo(RealmProxyMediator.modelClassOf(c), e));
    }
}
