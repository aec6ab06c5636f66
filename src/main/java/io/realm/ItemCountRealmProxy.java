package io.realm;

/**
 * The generated proxy of ItemCount under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ItemConstraintRealmProxyImpl's.
 */
public final class ItemCountRealmProxy extends ModelProxy {
    private ItemCountRealmProxy() {
    }
}
