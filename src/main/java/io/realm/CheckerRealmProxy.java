package io.realm;

/**
 * The generated proxy of Checker (Checker) under the name the module mediator calls it by: a static
 * holder that hands on to s0_2.
 */
public final class CheckerRealmProxy extends ModelProxy {
    private CheckerRealmProxy() {
    }

    public static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = s0_2.m;

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return s0_2.Y1(schemaInfo);
    }
}
