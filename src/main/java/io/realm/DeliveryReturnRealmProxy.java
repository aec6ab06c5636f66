package io.realm;

/**
 * The generated proxy of DeliveryReturn (EventRecord) under the name the module mediator calls it by: a static
 * holder that hands on to DeliveryReturnRealmProxyImpl.
 */
public final class DeliveryReturnRealmProxy extends ModelProxy {
    private DeliveryReturnRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = DeliveryReturnRealmProxyImpl.j;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return DeliveryReturnRealmProxyImpl.c2(schemaInfo);
    }
}
