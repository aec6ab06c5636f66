package io.realm;

/**
 * The generated proxy of Document under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is RewardRealmProxyImpl's.
 */
public final class DocumentRealmProxy extends ModelProxy {
    private DocumentRealmProxy() {
    }
}
