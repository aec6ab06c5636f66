package io.realm;

/**
 * The generated proxy of ItemApplication (CartLine) under the name the module mediator calls it by: a static
 * holder that hands on to ItemApplicationRealmProxyImpl.
 */
public final class ItemApplicationRealmProxy extends ModelProxy {
    private ItemApplicationRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = ItemApplicationRealmProxyImpl.g;
}
