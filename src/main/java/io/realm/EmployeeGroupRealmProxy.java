package io.realm;

import app.model.Tag2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The generated proxy of Tag2 under the name some proxies call it by: its copy, detach and insert
 * calls hand on to EmployeeGroupRealmProxyImpl, with the column keys the schema holds for the class.
 */
public final class EmployeeGroupRealmProxy extends ModelProxy {
    /** SCHEMA_INFO: the schema of EmployeeGroup (EmployeeGroupRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = EmployeeGroupRealmProxyImpl.EXPECTED_OBJECT_SCHEMA_INFO;
    private EmployeeGroupRealmProxy() {
    }

    public static Tag2 copyOrUpdate(Realm realm, EmployeeGroupColumnInfo columnInfo, Tag2 object, boolean update, Map cache, Set flags) {
        return EmployeeGroupRealmProxyImpl.copyOrUpdate(realm, (EmployeeGroupColumnInfo) realm.schema.getColumnInfo(Tag2.class), object, update, (HashMap) cache, flags);
    }

    public static Tag2 createDetachedCopy(Tag2 object, int currentDepth, Map cache) {
        return EmployeeGroupRealmProxyImpl.createDetachedCopy(object, currentDepth, (HashMap) cache);
    }

    public static long insert(Realm realm, Tag2 object, Map cache) {
        return EmployeeGroupRealmProxyImpl.insert(realm, object, (HashMap) cache);
    }

    public static long insertOrUpdate(Realm realm, Tag2 object, Map cache) {
        return EmployeeGroupRealmProxyImpl.insertOrUpdate(realm, object, (HashMap) cache);
    }

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return EmployeeGroupRealmProxyImpl.createColumnInfo(schemaInfo);
    }
}
