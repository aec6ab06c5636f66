package io.realm;

/**
 * The generated proxy of CustomerProfile under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is NotificationRealmProxyImpl's.
 */
public final class CustomerProfileRealmProxy extends ModelProxy {
    private CustomerProfileRealmProxy() {
    }
}
