package io.realm;

/**
 * The generated proxy of PaymentOption under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is AcquirerRealmProxyImpl's.
 */
public final class PaymentOptionRealmProxy extends ModelProxy {
    private PaymentOptionRealmProxy() {
    }
}
