package io.realm;

/**
 * The generated proxy of ItemConstraint (ItemCount) under the name the module mediator calls it by: a static
 * holder that hands on to ItemConstraintRealmProxyImpl.
 */
public final class ItemConstraintRealmProxy extends ModelProxy {
    private ItemConstraintRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = ItemConstraintRealmProxyImpl.f;
}
