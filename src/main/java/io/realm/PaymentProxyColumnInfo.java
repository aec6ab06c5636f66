/*
 * Holds the column keys of the Payment table that PaymentRealmProxyImpl reads and writes through,
 * one long per stored property; copy moves all nine keys into another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class PaymentProxyColumnInfo extends ColumnInfo {
    /**
     * Each field is a column key, not a value; for example typeValueIndex backs getSortOrder and
     * voucherCodeIndex backs getIconUrl.
     */
    public long acquirerValueIndex;
    public long idIndex;
    public long orderIndex;
    public long qrStringIndex;
    public long referenceNumberIndex;
    public long statusValueIndex;
    public long typeValueIndex;
    public long valueIndex;
    public long voucherCodeIndex;

    public PaymentProxyColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
        PaymentProxyColumnInfo src = (PaymentProxyColumnInfo) rawSrc;
        PaymentProxyColumnInfo dst = (PaymentProxyColumnInfo) rawDst;
        // A field added above must also be copied here, or the copy keeps 0 for it.
        dst.acquirerValueIndex = src.acquirerValueIndex;
        dst.idIndex = src.idIndex;
        dst.orderIndex = src.orderIndex;
        dst.qrStringIndex = src.qrStringIndex;
        dst.referenceNumberIndex = src.referenceNumberIndex;
        dst.statusValueIndex = src.statusValueIndex;
        dst.typeValueIndex = src.typeValueIndex;
        dst.valueIndex = src.valueIndex;
        dst.voucherCodeIndex = src.voucherCodeIndex;
    }
}
