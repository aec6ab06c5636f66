/*
 * Holds ten long column keys for one model class, named after fields such as code, created and
 * delivery, plus store codes and names for the requesting and destination sides; copy overwrites
 * every key of a destination with the source's.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class InventoryRequestColumnInfo extends ColumnInfo {
    /**
     * Each key is 0, the Java default, until assigned; the constructor passes mapSize and mutable
     * to the base class unchanged.
     */
    public long approvalStatusValueColKey;
    public long approvedByEmployeeIdsColKey;
    public long codeColKey;
    public long createdColKey;
    public long deliveryColKey;
    public long destinationStoreCodeColKey;
    public long destinationStoreNameColKey;
    public long requestingStoreCodeColKey;
    public long requestingStoreNameColKey;
    public long statusValueColKey;

    public InventoryRequestColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Passing any other ColumnInfo type throws ClassCastException here, before any key of dst
        // is changed.
        InventoryRequestColumnInfo src = (InventoryRequestColumnInfo) rawSrc;
        InventoryRequestColumnInfo dst = (InventoryRequestColumnInfo) rawDst;
        dst.approvalStatusValueColKey = src.approvalStatusValueColKey;
        dst.approvedByEmployeeIdsColKey = src.approvedByEmployeeIdsColKey;
        dst.codeColKey = src.codeColKey;
        dst.createdColKey = src.createdColKey;
        dst.deliveryColKey = src.deliveryColKey;
        dst.destinationStoreCodeColKey = src.destinationStoreCodeColKey;
        dst.destinationStoreNameColKey = src.destinationStoreNameColKey;
        dst.requestingStoreCodeColKey = src.requestingStoreCodeColKey;
        dst.requestingStoreNameColKey = src.requestingStoreNameColKey;
        dst.statusValueColKey = src.statusValueColKey;
    }
}
