package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import java.util.List;

/**
 * Stand-in for Realm's RealmSchema under its shrunk name: the table and the column keys of a model class
 * (g = getTable, c = getColumnInfo). RealmSchema extends it.
 */
public abstract class m_2 {
    public abstract Table getTable(Class<?> clazz);

    public abstract ColumnInfo getColumnInfo(Class<?> clazz);

    public Table g(Class<?> clazz) {
        return getTable(clazz);
    }

    public ColumnInfo c(Class<?> clazz) {
        return getColumnInfo(clazz);
    }

    /** The proxy of class clazz over the row at rowKey, made by the app's module mediator. */
    <E extends RealmModel> E newProxy(e_2 realm, Class<E> clazz, long rowKey, List<String> excludeFields) {
        return clazz.cast(RealmProxyMediator.app().newInstance(clazz, (BaseRealm) realm,
                getTable(clazz).getUncheckedRow(rowKey), getColumnInfo(clazz), false, excludeFields));
    }
}
