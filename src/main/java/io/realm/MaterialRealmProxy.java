package io.realm;

/**
 * The generated proxy of Material (GroupRequirement) under the name the module mediator calls it by: a static
 * holder that hands on to k1_2.
 */
public final class MaterialRealmProxy extends ModelProxy {
    private MaterialRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = k1_2.schemaInfo;
}
