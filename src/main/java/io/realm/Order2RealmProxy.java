package io.realm;

/**
 * The generated proxy of Order2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is InventoryRequestProxy's.
 */
public final class Order2RealmProxy extends ModelProxy {
    private Order2RealmProxy() {
    }
}
