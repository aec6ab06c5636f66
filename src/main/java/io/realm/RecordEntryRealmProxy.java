package io.realm;

/**
 * The generated proxy of RecordEntry under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DeliveryInfoRealmProxy's.
 */
public final class RecordEntryRealmProxy extends ModelProxy {
    private RecordEntryRealmProxy() {
    }
}
