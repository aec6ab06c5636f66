package io.realm;

/**
 * The generated proxy of Sku under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is AgeGroupRealmProxy's.
 */
public final class SkuRealmProxy extends ModelProxy {
    private SkuRealmProxy() {
    }
}
