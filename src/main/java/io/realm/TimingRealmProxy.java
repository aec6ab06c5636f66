package io.realm;

/**
 * The generated proxy of Timing under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is OrderModificationRealmProxy's.
 */
public final class TimingRealmProxy extends ModelProxy {
    private TimingRealmProxy() {
    }
}
