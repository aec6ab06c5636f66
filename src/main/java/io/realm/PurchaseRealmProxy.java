package io.realm;

/**
 * The generated proxy of StockTake under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is StockTakeRealmProxyImpl's.
 */
public final class PurchaseRealmProxy extends ModelProxy {
    private PurchaseRealmProxy() {
    }
}
