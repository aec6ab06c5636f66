package io.realm;

/**
 * The generated proxy of DeliveryReturn (EventRecord) under the name the module mediator calls it by: a static
 * holder that hands on to F0_2.
 */
public final class DeliveryReturnRealmProxy {
    private DeliveryReturnRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = F0_2.j;
}
