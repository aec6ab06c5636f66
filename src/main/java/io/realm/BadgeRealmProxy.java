package io.realm;

/**
 * The generated proxy of Badge under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is AdditionalPaymentMethodRealmProxy's.
 */
public final class BadgeRealmProxy extends ModelProxy {
    private BadgeRealmProxy() {
    }
}
