package io.realm;

/**
 * The generated proxy of AggregatorMetadata (StatusInfo) under the name the module mediator calls it by: a static
 * holder that hands on to g0_2.
 */
public final class AggregatorMetadataProxy {
    private AggregatorMetadataProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = g0_2.i;
}
