package io.realm;

/**
 * The generated proxy of Receipt under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is VoucherRealmProxy's.
 */
public final class ReceiptRealmProxy extends ModelProxy {
    private ReceiptRealmProxy() {
    }
}
