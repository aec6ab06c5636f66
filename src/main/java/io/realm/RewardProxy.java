package io.realm;

/**
 * The generated proxy of Reward (Document) under the name the module mediator calls it by: a static
 * holder that hands on to RewardRealmProxyImpl.
 */
public final class RewardProxy extends ModelProxy {
    private RewardProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = RewardRealmProxyImpl.schemaInfo;
}
