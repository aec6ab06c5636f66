package io.realm;

/**
 * The generated proxy of ProductDetails under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is ProductSchemaRealmProxy's.
 */
public final class ProductDetailsRealmProxy extends ModelProxy {
    private ProductDetailsRealmProxy() {
    }
}
