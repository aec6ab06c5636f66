package io.realm;

/**
 * The generated proxy of Acquirer (PaymentOption) under the name the module mediator calls it by: a static
 * holder that hands on to AcquirerRealmProxyImpl.
 */
public final class AcquirerRealmProxy extends ModelProxy {
    private AcquirerRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = AcquirerRealmProxyImpl.expectedObjectSchemaInfo;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return AcquirerRealmProxyImpl.createColumnInfo(schemaInfo);
    }
}
