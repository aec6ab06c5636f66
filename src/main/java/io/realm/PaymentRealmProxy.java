package io.realm;

/**
 * The generated proxy of Payment (Method2) under the name the module mediator calls it by: a static
 * holder that hands on to PaymentRealmProxyImpl.
 */
public final class PaymentRealmProxy extends ModelProxy {
    private PaymentRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = PaymentRealmProxyImpl.expectedObjectSchemaInfo;
}
