package io.realm;

/**
 * The generated proxy of InventoryAggregatorSettings (Fee) under the name the module mediator calls it by: a static
 * holder that hands on to InventoryAggregatorSettingsProxy.
 */
public final class InventoryAggregatorSettingsRealmProxy extends ModelProxy {
    private InventoryAggregatorSettingsRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = InventoryAggregatorSettingsProxy.expectedObjectSchemaInfo;
}
