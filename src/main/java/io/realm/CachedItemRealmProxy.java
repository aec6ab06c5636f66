package io.realm;

/**
 * The generated proxy of CachedItem under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DeliveryItemRealmProxy's.
 */
public final class CachedItemRealmProxy extends ModelProxy {
    private CachedItemRealmProxy() {
    }
}
