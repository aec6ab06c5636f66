package io.realm;

/**
 * The generated proxy of Voucher2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PrinterRealmProxyImpl's.
 */
public final class TaskRecordRealmProxy extends ModelProxy {
    private TaskRecordRealmProxy() {
    }
}
