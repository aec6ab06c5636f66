package io.realm;

/**
 * The generated proxy of Layout under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PromotionPOSSettingsProxy's.
 */
public final class LayoutRealmProxy extends ModelProxy {
    private LayoutRealmProxy() {
    }
}
