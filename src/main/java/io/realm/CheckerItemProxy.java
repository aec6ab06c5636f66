package io.realm;

/**
 * The generated proxy of CheckerItem (CheckerItem) under the name the module mediator calls it by: a static
 * holder that hands on to q0_2.
 */
public final class CheckerItemProxy {
    private CheckerItemProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = q0_2.expectedObjectSchemaInfo;
}
