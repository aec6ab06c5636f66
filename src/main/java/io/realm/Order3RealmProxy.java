package io.realm;

/**
 * The generated proxy of Order3 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PrintJobRealmProxyImpl's.
 */
public final class Order3RealmProxy extends ModelProxy {
    private Order3RealmProxy() {
    }
}
