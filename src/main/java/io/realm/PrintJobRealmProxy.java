package io.realm;

/**
 * The generated proxy of PrintJob (Order3) under the name the module mediator calls it by: a static
 * holder that hands on to PrintJobRealmProxyImpl.
 */
public final class PrintJobRealmProxy extends ModelProxy {
    private PrintJobRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = PrintJobRealmProxyImpl.InsertHolder;
}
