package io.realm;

/**
 * The generated proxy of Setting under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is MemberCardRealmProxy's.
 */
public final class SettingRealmProxy extends ModelProxy {
    private SettingRealmProxy() {
    }
}
