/*
 * Holds the eight column keys of one model class as public longs, and copy moves all of them from
 * one instance of this type to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class DeliveryItemColumnInfo extends ColumnInfo {
    public long deliveryColumnKey;
    public long notesColumnKey;
    public long qtyDeliveredColumnKey;
    public long qtyReceivedColumnKey;
    public long qtyRequestedColumnKey;
    public long quantityColumnKey;
    public long uuidColumnKey;
    public long variantColumnKey;

    public DeliveryItemColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        DeliveryItemColumnInfo src = (DeliveryItemColumnInfo) rawSrc;
        DeliveryItemColumnInfo dst = (DeliveryItemColumnInfo) rawDst;
        dst.deliveryColumnKey = src.deliveryColumnKey;
        dst.notesColumnKey = src.notesColumnKey;
        dst.qtyDeliveredColumnKey = src.qtyDeliveredColumnKey;
        dst.qtyReceivedColumnKey = src.qtyReceivedColumnKey;
        dst.qtyRequestedColumnKey = src.qtyRequestedColumnKey;
        dst.quantityColumnKey = src.quantityColumnKey;
        dst.uuidColumnKey = src.uuidColumnKey;
        dst.variantColumnKey = src.variantColumnKey;
    }
}
