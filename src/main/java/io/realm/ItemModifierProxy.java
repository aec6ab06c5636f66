package io.realm;

/**
 * The generated proxy of ItemModifier (SelectedModifier) under the name the module mediator calls it by: a static
 * holder that hands on to ItemModifierRealmProxyImpl.
 */
public final class ItemModifierProxy extends ModelProxy {
    private ItemModifierProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo SCHEMA_INFO = ItemModifierRealmProxyImpl.expectedObjectSchemaInfo;
}
