package io.realm;

/**
 * The generated proxy of ResponseRecord under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DeliveryRealmProxyImpl's.
 */
public final class ResponseRecordRealmProxy extends ModelProxy {
    private ResponseRecordRealmProxy() {
    }
}
