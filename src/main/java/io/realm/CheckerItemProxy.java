package io.realm;

/**
 * The generated proxy of CheckerItem (CheckerItem) under the name the module mediator calls it by: a static
 * holder that hands on to q0_2.
 */
public final class CheckerItemProxy extends ModelProxy {
    private CheckerItemProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = q0_2.expectedObjectSchemaInfo;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return q0_2.createColumnInfo(schemaInfo);
    }
}
