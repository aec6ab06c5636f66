package io.realm;

/**
 * The generated proxy of BasketLine under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is VariantAttributeGroupRealmProxyImpl's.
 */
public final class BasketLineRealmProxy extends ModelProxy {
    private BasketLineRealmProxy() {
    }
}
