package io.realm;

/**
 * The generated proxy of CartItem under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ItemRealmProxy's.
 */
public final class CartItemRealmProxy extends ModelProxy {
    private CartItemRealmProxy() {
    }
}
