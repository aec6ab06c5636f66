package io.realm;

/**
 * The generated proxy of OrderLine under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DiscountRealmProxyImpl's.
 */
public final class OrderLineRealmProxy extends ModelProxy {
    private OrderLineRealmProxy() {
    }
}
