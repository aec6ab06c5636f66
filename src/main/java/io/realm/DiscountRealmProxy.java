package io.realm;

/**
 * The generated proxy of Discount (OrderLine) under the name the module mediator calls it by: a static
 * holder that hands on to DiscountRealmProxyImpl.
 */
public final class DiscountRealmProxy extends ModelProxy {
    private DiscountRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = DiscountRealmProxyImpl.m;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return DiscountRealmProxyImpl.f2(schemaInfo);
    }
}
