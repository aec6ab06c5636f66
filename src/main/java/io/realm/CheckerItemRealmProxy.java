package io.realm;

/**
 * The generated proxy of CheckerItem under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is CheckerItemRealmProxyImpl's.
 */
public final class CheckerItemRealmProxy extends ModelProxy {
    private CheckerItemRealmProxy() {
    }
}
