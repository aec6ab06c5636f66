package io.realm;

/**
 * The generated proxy of Printer (Voucher2) under the name the module mediator calls it by: a static
 * holder that hands on to PrinterRealmProxyImpl.
 */
public final class TaskRecord extends ModelProxy {
    private TaskRecord() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo schemaInfo = PrinterRealmProxyImpl.expectedObjectSchemaInfo;
}
