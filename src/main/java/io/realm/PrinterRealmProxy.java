package io.realm;

/**
 * The generated proxy of Printer (Voucher2) under the name the module mediator calls it by: a static
 * holder that hands on to PrinterRealmProxyImpl.
 */
public final class PrinterRealmProxy extends ModelProxy {
    private PrinterRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = PrinterRealmProxyImpl.expectedObjectSchemaInfo;
}
