package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class RemoteConfigColumnInfo extends ColumnInfo {
    public long activeColKey;
    public long countColKey;
    public long createdAtColKey;
    public long enabledColKey;
    public long idColKey;
    public long keyColKey;
    public long maxAgeColKey;
    public long orderColKey;
    public long priorityColKey;
    public long timestampColKey;
    public long titleColKey;
    public long typeColKey;
    public long updatedAtColKey;
    public long valueColKey;
    public long versionColKey;
    public RemoteConfigColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
