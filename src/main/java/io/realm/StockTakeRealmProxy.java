package io.realm;

/**
 * The generated proxy of StockTake (StockTake) under the name the module mediator calls it by: a static
 * holder that hands on to h2_2.
 */
public final class StockTakeRealmProxy {
    /** schemaInfo: the schema of StockTake (h2_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = h2_2.j;
    private StockTakeRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = h2_2.j;
}
