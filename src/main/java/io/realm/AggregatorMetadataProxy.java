package io.realm;

/**
 * The generated proxy of AggregatorMetadata (StatusInfo) under the name the module mediator calls it by: a static
 * holder that hands on to AggregatorMetadataRealmProxyImpl.
 */
public final class AggregatorMetadataProxy extends ModelProxy {
    private AggregatorMetadataProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = AggregatorMetadataRealmProxyImpl.i;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return AggregatorMetadataRealmProxyImpl.h2(schemaInfo);
    }
}
