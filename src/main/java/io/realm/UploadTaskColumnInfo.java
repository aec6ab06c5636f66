package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class UploadTaskColumnInfo extends ColumnInfo {
    public long createdColumn;
    public long destinationValueColumn;
    public long endPointColumn;
    public long lastAttemptColumn;
    public long orderColumn;
    public long payloadColumn;
    public long responsePayloadColumn;
    public long responseStatusCodeColumn;
    public long statusValueColumn;
    public long typeValueColumn;
    public long uuidColumn;
    public UploadTaskColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
