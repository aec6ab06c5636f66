package io.realm;

/**
 * The generated proxy of Style under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ModifierGroupRealmProxyImpl's.
 */
public final class StyleRealmProxy extends ModelProxy {
    private StyleRealmProxy() {
    }
}
