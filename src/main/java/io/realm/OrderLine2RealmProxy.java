package io.realm;

/**
 * The generated proxy of OrderLine2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PromotionApplicationRealmProxy's.
 */
public final class OrderLine2RealmProxy extends ModelProxy {
    private OrderLine2RealmProxy() {
    }
}
