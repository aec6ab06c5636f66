package io.realm;

/**
 * The generated proxy of EventRecord under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DeliveryReturnRealmProxyImpl's.
 */
public final class EventRecordRealmProxy extends ModelProxy {
    private EventRecordRealmProxy() {
    }
}
