package io.realm;

/**
 * The generated proxy of Acquirer (PaymentOption) under the name the module mediator calls it by: a static
 * holder that hands on to a0_2.
 */
public final class AcquirerRealmProxy extends ModelProxy {
    private AcquirerRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = a0_2.expectedObjectSchemaInfo;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return a0_2.createColumnInfo(schemaInfo);
    }
}
