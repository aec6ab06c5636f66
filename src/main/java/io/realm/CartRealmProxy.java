package io.realm;

/**
 * The generated proxy of Cart under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ShiftRealmProxy's.
 */
public final class CartRealmProxy extends ModelProxy {
    private CartRealmProxy() {
    }
}
