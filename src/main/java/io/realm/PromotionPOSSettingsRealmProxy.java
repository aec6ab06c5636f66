package io.realm;

/**
 * The generated proxy of PromotionPOSSettings (Layout) under the name the module mediator calls it by: a static
 * holder that hands on to PromotionPOSSettingsProxy.
 */
public final class PromotionPOSSettingsRealmProxy extends ModelProxy {
    private PromotionPOSSettingsRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = PromotionPOSSettingsProxy.expectedObjectSchemaInfo;
}
