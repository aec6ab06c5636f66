package io.realm;

/**
 * The generated proxy of GroupRequirement under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is MaterialRealmProxyImpl's.
 */
public final class GroupRequirementRealmProxy extends ModelProxy {
    private GroupRequirementRealmProxy() {
    }
}
