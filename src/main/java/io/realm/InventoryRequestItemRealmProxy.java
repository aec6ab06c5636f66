package io.realm;

/**
 * The generated proxy of InventoryRequestItem (Voucher) under the name the module mediator calls it by: a static
 * holder that hands on to InventoryRequestItemRealmProxyImpl.
 */
public final class InventoryRequestItemRealmProxy extends ModelProxy {
    private InventoryRequestItemRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = InventoryRequestItemRealmProxyImpl.i;
}
