package io.realm;

/**
 * The generated proxy of Label2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is BillOfMaterialProxy's.
 */
public final class Label2RealmProxy extends ModelProxy {
    private Label2RealmProxy() {
    }
}
