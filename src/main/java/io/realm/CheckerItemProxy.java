package io.realm;

/**
 * The generated proxy of CheckerItem (CheckerItem) under the name the module mediator calls it by: a static
 * holder that hands on to CheckerItemRealmProxyImpl.
 */
public final class CheckerItemProxy extends ModelProxy {
    private CheckerItemProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = CheckerItemRealmProxyImpl.expectedObjectSchemaInfo;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return CheckerItemRealmProxyImpl.createColumnInfo(schemaInfo);
    }
}
