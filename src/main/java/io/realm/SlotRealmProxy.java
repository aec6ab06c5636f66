package io.realm;

/**
 * The generated proxy of Slot under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is BOMItemRealmProxy's.
 */
public final class SlotRealmProxy extends ModelProxy {
    private SlotRealmProxy() {
    }
}
