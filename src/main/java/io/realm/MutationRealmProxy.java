package io.realm;

/**
 * The generated proxy of Mutation (Purchase) under the name the module mediator calls it by: a static
 * holder that hands on to MutationRealmProxyImpl.
 */
public final class MutationRealmProxy extends ModelProxy {
    private MutationRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = MutationRealmProxyImpl.expectedObjectSchemaInfo;
}
