package io.realm;

/**
 * The generated proxy of StoreLink under the name the module mediator calls it by: a static holder; its copy,
 * detach and insert calls are ModelProxy's, its schema is GroupApplicationProxy's.
 */
public final class GroupApplicationRealmProxy extends ModelProxy {
    private GroupApplicationRealmProxy() {
    }

    public static io.realm.internal.ColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return GroupApplicationProxy.createColumnInfo(schemaInfo);
    }
}
