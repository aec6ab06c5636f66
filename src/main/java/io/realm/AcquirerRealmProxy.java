package io.realm;

/**
 * The generated proxy of Acquirer (PaymentOption) under the name the module mediator calls it by: a static
 * holder that hands on to a0_2.
 */
public final class AcquirerRealmProxy {
    private AcquirerRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = a0_2.expectedObjectSchemaInfo;
}
