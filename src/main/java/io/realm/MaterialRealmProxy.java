package io.realm;

/**
 * The generated proxy of Material (GroupRequirement) under the name the module mediator calls it by: a static
 * holder that hands on to MaterialRealmProxyImpl.
 */
public final class MaterialRealmProxy extends ModelProxy {
    private MaterialRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = MaterialRealmProxyImpl.schemaInfo;
}
