package io.realm;

/**
 * The generated proxy of Redemption (Item) under the name the module mediator calls it by: a static
 * holder that hands on to RedemptionRealmProxyImpl.
 */
public final class RedemptionRealmProxy extends ModelProxy {
    /** schemaInfo: the schema of Redemption (RedemptionRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = RedemptionRealmProxyImpl.j;
    private RedemptionRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = RedemptionRealmProxyImpl.j;
}
