package io.realm;

/**
 * The generated proxy of Regency (Note) under the name the module mediator calls it by: a static
 * holder that hands on to X1_2.
 */
public final class RegencyProxy extends ModelProxy {
    /** schemaInfo: the schema of Regency (X1_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = X1_2.expectedObjectSchemaInfo;
    private RegencyProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = X1_2.expectedObjectSchemaInfo;
}
