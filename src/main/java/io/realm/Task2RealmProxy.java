package io.realm;

/**
 * The generated proxy of Task2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PromotionConstraintRealmProxyImpl's.
 */
public final class Task2RealmProxy extends ModelProxy {
    private Task2RealmProxy() {
    }
}
