package io.realm;

/**
 * The generated proxy of ItemDetails under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is DeliveryTaskRealmProxy's.
 */
public final class ItemDetailsRealmProxy extends ModelProxy {
    private ItemDetailsRealmProxy() {
    }
}
