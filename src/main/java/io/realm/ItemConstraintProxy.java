package io.realm;

/**
 * The generated proxy of ItemConstraint (ItemCount) under the name the module mediator calls it by: a static
 * holder that hands on to e1_2.
 */
public final class ItemConstraintProxy extends ModelProxy {
    private ItemConstraintProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = e1_2.f;
}
