package io.realm;

/**
 * The generated proxy of AgeGroup (Sku) under the name the module mediator calls it by: a static
 * holder that hands on to AgeGroupRealmProxy.
 */
public final class AgeGroupProxy extends ModelProxy {
    private AgeGroupProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = AgeGroupRealmProxy.expectedObjectSchemaInfo;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return AgeGroupRealmProxy.createColumnInfo(schemaInfo);
    }
}
