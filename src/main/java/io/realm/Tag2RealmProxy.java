package io.realm;

/**
 * The generated proxy of Tag2 under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is EmployeeGroupRealmProxyImpl's.
 */
public final class Tag2RealmProxy extends ModelProxy {
    private Tag2RealmProxy() {
    }
}
