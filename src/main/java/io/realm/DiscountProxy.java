package io.realm;

/**
 * The generated proxy of Discount under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is BalanceUpdateRealmProxy's.
 */
public final class DiscountProxy extends ModelProxy {
    private DiscountProxy() {
    }
}
