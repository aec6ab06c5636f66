package io.realm;

/**
 * The generated proxy of Checker (Checker) under the name the module mediator calls it by: a static
 * holder that hands on to CheckerRealmProxyImpl.
 */
public final class CheckerRealmProxy extends ModelProxy {
    private CheckerRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = CheckerRealmProxyImpl.m;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return CheckerRealmProxyImpl.Y1(schemaInfo);
    }
}
