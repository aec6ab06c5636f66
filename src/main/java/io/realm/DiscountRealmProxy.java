package io.realm;

/**
 * The generated proxy of Discount (OrderLine) under the name the module mediator calls it by: a static
 * holder that hands on to J0_2.
 */
public final class DiscountRealmProxy {
    private DiscountRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = J0_2.m;
}
