package io.realm;

/**
 * The generated proxy of VariantAttribute (Basket) under the name the module mediator calls it by: a static
 * holder that hands on to VariantAttributeRealmProxyImpl.
 */
public final class VariantAttributeProxy extends ModelProxy {
    private VariantAttributeProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = VariantAttributeRealmProxyImpl.expectedObjectSchemaInfo;
}
