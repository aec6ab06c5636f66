package io.realm;

/**
 * The generated proxy of Photo (Label) under the name the module mediator calls it by: a static
 * holder that hands on to PhotoRealmProxyImpl.
 */
public final class PhotoRealmProxy extends ModelProxy {
    private PhotoRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = PhotoRealmProxyImpl.d;
}
