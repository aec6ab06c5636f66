package io.realm;

/**
 * The generated proxy of Product2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is StoreRealmProxy's.
 */
public final class Product2RealmProxy extends ModelProxy {
    private Product2RealmProxy() {
    }
}
