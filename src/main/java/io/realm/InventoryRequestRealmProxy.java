package io.realm;

/**
 * The generated proxy of InventoryRequest (Order2) under the name the module mediator calls it by: a static
 * holder that hands on to InventoryRequestProxy.
 */
public final class InventoryRequestRealmProxy extends ModelProxy {
    private InventoryRequestRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = InventoryRequestProxy.expectedObjectSchemaInfo;
}
