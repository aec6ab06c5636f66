package io.realm;

/**
 * The generated proxy of Redemption (Item) under the name the module mediator calls it by: a static
 * holder that hands on to V1_2.
 */
public final class RedemptionRealmProxy extends ModelProxy {
    /** schemaInfo: the schema of Redemption (V1_2), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = V1_2.j;
    private RedemptionRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = V1_2.j;
}
