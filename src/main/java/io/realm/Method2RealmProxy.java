package io.realm;

/**
 * The generated proxy of Method2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PaymentRealmProxyImpl's.
 */
public final class Method2RealmProxy extends ModelProxy {
    private Method2RealmProxy() {
    }
}
