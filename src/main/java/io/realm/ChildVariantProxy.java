package io.realm;

/**
 * The generated proxy of ChildVariant (LoyaltyCard) under the name the module mediator calls it by: a static
 * holder that hands on to ChildVariantRealmProxy.
 */
public final class ChildVariantProxy extends ModelProxy {
    private ChildVariantProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = ChildVariantRealmProxy.expectedObjectSchemaInfo;
}
