package io.realm;

/**
 * The generated proxy of Promotion (Promotion) under the name the module mediator calls it by: a static
 * holder that hands on to PromotionProxy.
 */
public final class PromotionRealmProxy extends ModelProxy {
    private PromotionRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PromotionProxy.schemaInfo;
}
