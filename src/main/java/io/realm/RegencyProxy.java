package io.realm;

/**
 * The generated proxy of Regency (Note) under the name the module mediator calls it by: a static
 * holder that hands on to RegencyRealmProxyImpl.
 */
public final class RegencyProxy extends ModelProxy {
    /** schemaInfo: the schema of Regency (RegencyRealmProxyImpl), under the name the module mediator reads. */
    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = RegencyRealmProxyImpl.expectedObjectSchemaInfo;
    private RegencyProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = RegencyRealmProxyImpl.expectedObjectSchemaInfo;
}
