package io.realm;

/**
 * The generated proxy of Fee under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is InventoryAggregatorSettingsProxy's.
 */
public final class FeeRealmProxy extends ModelProxy {
    private FeeRealmProxy() {
    }
}
