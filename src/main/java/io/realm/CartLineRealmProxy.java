package io.realm;

/**
 * The generated proxy of CartLine under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ItemApplicationRealmProxyImpl's.
 */
public final class CartLineRealmProxy extends ModelProxy {
    private CartLineRealmProxy() {
    }
}
