package io.realm;

/**
 * The generated proxy of MerchantSettings under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is CustomLinkRealmProxy's.
 */
public final class MerchantSettingsRealmProxy extends ModelProxy {
    private MerchantSettingsRealmProxy() {
    }
}
