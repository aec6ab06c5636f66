package io.realm;

/**
 * The generated proxy of ItemModifier (SelectedModifier) under the name the module mediator calls it by: a static
 * holder that hands on to g1_2.
 */
public final class ItemModifierRealmProxy extends ModelProxy {
    private ItemModifierRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = g1_2.expectedObjectSchemaInfo;
}
