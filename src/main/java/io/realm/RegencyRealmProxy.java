package io.realm;

/**
 * The generated proxy of Regency (Note) under the name the module mediator calls it by: a static
 * holder that hands on to RegencyRealmProxyImpl.
 */
public final class RegencyRealmProxy extends ModelProxy {
    private RegencyRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = RegencyRealmProxyImpl.expectedObjectSchemaInfo;
}
