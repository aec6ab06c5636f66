package io.realm;

/**
 * The generated proxy of Note under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is RegencyRealmProxyImpl's.
 */
public final class NoteRealmProxy extends ModelProxy {
    private NoteRealmProxy() {
    }
}
