package io.realm;

/**
 * The generated proxy of SelectedModifier under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ItemModifierRealmProxyImpl's.
 */
public final class SelectedModifierRealmProxy extends ModelProxy {
    private SelectedModifierRealmProxy() {
    }
}
