package io.realm;

/**
 * The generated proxy of Label under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PhotoRealmProxyImpl's.
 */
public final class DeliverySourceRealmProxy extends ModelProxy {
    private DeliverySourceRealmProxy() {
    }
}
