package io.realm;

/**
 * The generated proxy of StatusInfo under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is AggregatorMetadataRealmProxyImpl's.
 */
public final class StatusInfoRealmProxy extends ModelProxy {
    private StatusInfoRealmProxy() {
    }
}
