package io.realm;

/**
 * The generated proxy of LoyaltyCard under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ChildVariantRealmProxy's.
 */
public final class LoyaltyCardRealmProxy extends ModelProxy {
    private LoyaltyCardRealmProxy() {
    }

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return ChildVariantRealmProxy.createColumnInfo(schemaInfo);
    }
}
