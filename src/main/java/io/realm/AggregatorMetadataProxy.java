package io.realm;

/**
 * The generated proxy of AggregatorMetadata (StatusInfo) under the name the module mediator calls it by: a static
 * holder that hands on to g0_2.
 */
public final class AggregatorMetadataProxy extends ModelProxy {
    private AggregatorMetadataProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = g0_2.i;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return g0_2.h2(schemaInfo);
    }
}
