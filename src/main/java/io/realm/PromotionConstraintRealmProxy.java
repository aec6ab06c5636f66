package io.realm;

/**
 * The generated proxy of PromotionConstraint (Task2) under the name the module mediator calls it by: a static
 * holder that hands on to PromotionConstraintRealmProxyImpl.
 */
public final class PromotionConstraintRealmProxy extends ModelProxy {
    private PromotionConstraintRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PromotionConstraintRealmProxyImpl.expectedObjectSchemaInfo;
}
