package io.realm;

/**
 * The generated proxy of ItemModifier (SelectedModifier) under the name the module mediator calls it by: a static
 * holder that hands on to ItemModifierRealmProxyImpl.
 */
public final class ItemModifierRealmProxy extends ModelProxy {
    private ItemModifierRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = ItemModifierRealmProxyImpl.expectedObjectSchemaInfo;
}
