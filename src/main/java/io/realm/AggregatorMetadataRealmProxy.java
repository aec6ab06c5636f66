package io.realm;

import app.model.StatusInfo;

import java.util.Set;

/**
 * The generated proxy of AggregatorMetadata (StatusInfo, embedded) under the name the module mediator
 * calls it by: a static holder that hands on to AggregatorMetadataRealmProxyImpl.
 */
public final class AggregatorMetadataRealmProxy extends ModelProxy {
    private AggregatorMetadataRealmProxy() {
    }

    /** Writes the values of unmanagedObject into the embedded row behind managedObject. */
    public static void updateEmbeddedObject(Realm realm, StatusInfo unmanagedObject, StatusInfo managedObject, Set flags) {
        AggregatorMetadataRealmProxyImpl.m2(realm, unmanagedObject, managedObject, flags);
    }
}
