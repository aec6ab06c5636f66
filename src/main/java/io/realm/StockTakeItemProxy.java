package io.realm;

/**
 * The generated proxy of StockTakeItem (Receipt2) under the name the module mediator calls it by: a static
 * holder that hands on to StockTakeItemRealmProxyImpl.
 */
public final class StockTakeItemProxy extends ModelProxy {
    /** schemaInfo: the schema of StockTakeItem (StockTakeItemRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = StockTakeItemRealmProxyImpl.g;
    private StockTakeItemProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = StockTakeItemRealmProxyImpl.g;
}
