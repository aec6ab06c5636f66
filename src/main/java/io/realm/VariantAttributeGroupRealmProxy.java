package io.realm;

/**
 * The generated proxy of VariantAttributeGroup (BasketLine) under the name the module mediator calls it by: a static
 * holder that hands on to VariantAttributeGroupRealmProxyImpl.
 */
public final class VariantAttributeGroupRealmProxy extends ModelProxy {
    private VariantAttributeGroupRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = VariantAttributeGroupRealmProxyImpl.expectedObjectSchemaInfo;
}
