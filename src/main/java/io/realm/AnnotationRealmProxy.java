package io.realm;

/**
 * The generated proxy of Annotation under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is PrintingConfigRealmProxy's.
 */
public final class AnnotationRealmProxy extends ModelProxy {
    private AnnotationRealmProxy() {
    }
}
