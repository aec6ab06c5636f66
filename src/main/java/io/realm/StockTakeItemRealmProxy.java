package io.realm;

/**
 * The generated proxy of StockTakeItem (Receipt2) under the name the module mediator calls it by: a static
 * holder that hands on to StockTakeItemRealmProxyImpl.
 */
public final class StockTakeItemRealmProxy extends ModelProxy {
    private StockTakeItemRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = StockTakeItemRealmProxyImpl.g;
}
