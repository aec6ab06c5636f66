package io.realm;

/**
 * The generated proxy of PrintJob (Order3) under the name the module mediator calls it by: a static holder;
 * its insert calls are ModelProxy's, its schema is PrintJobRealmProxyImpl's.
 */
public final class DeliveryStatus extends ModelProxy {
    private DeliveryStatus() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PrintJobRealmProxyImpl.InsertHolder;
}
