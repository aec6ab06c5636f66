/*
 * Keeps one long per model field, thirty-one in all, and copies every one of them from one
 * instance to another. The constructor passes its two arguments straight to ColumnInfo. The fields
 * only change through direct assignment or through copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of one model class, as its generated proxy reads them; copy carries them to another instance. */
public class VoucherColumnInfo extends ColumnInfo {
    public long code;
    public long expiresOn;
    public long id;
    public long imageURL;
    public long isActive;
    public long name;
    public long promotionID;
    public long quantity;
    public long type;
    public long value;
    public long voucherAmountIndex;
    public long voucherCreatedIndex;
    public long voucherDateIndex;
    public long voucherDiscountIndex;
    public long voucherFlagIndex;
    public long voucherIdIndex;
    public long voucherItemsIndex;
    public long voucherLinkIndex;
    public long voucherMetaIndex;
    public long voucherNameIndex;
    public long voucherNoteIndex;
    public long voucherOwnerIndex;
    public long voucherRefIndex;
    public long voucherSourceIndex;
    public long voucherStatusIndex;
    public long voucherTagIndex;
    public long voucherTargetIndex;
    public long voucherTaxIndex;
    public long voucherTotalIndex;
    public long voucherTypeIndex;
    public long voucherUpdatedIndex;

    /**
     * Nothing here assigns the long fields, so each one stays 0 until code outside this
     * constructor sets it.
     */
    public VoucherColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }

    @Override
    public void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        // Both casts happen before any field is written. If either argument is another ColumnInfo
        // subclass, a ClassCastException is thrown and dst is left untouched.
        VoucherColumnInfo src = (VoucherColumnInfo) rawSrc;
        VoucherColumnInfo dst = (VoucherColumnInfo) rawDst;
        // Each field is copied by plain assignment, in declaration order. A field added to the
        // class but left out of this list would keep its old value in dst. Only this subclass's
        // fields are written here. This method does not touch the state ColumnInfo itself holds.
        dst.code = src.code;
        dst.expiresOn = src.expiresOn;
        dst.id = src.id;
        dst.imageURL = src.imageURL;
        dst.isActive = src.isActive;
        dst.name = src.name;
        dst.promotionID = src.promotionID;
        dst.quantity = src.quantity;
        dst.type = src.type;
        dst.value = src.value;
        dst.voucherAmountIndex = src.voucherAmountIndex;
        dst.voucherCreatedIndex = src.voucherCreatedIndex;
        dst.voucherDateIndex = src.voucherDateIndex;
        dst.voucherDiscountIndex = src.voucherDiscountIndex;
        dst.voucherFlagIndex = src.voucherFlagIndex;
        dst.voucherIdIndex = src.voucherIdIndex;
        dst.voucherItemsIndex = src.voucherItemsIndex;
        dst.voucherLinkIndex = src.voucherLinkIndex;
        dst.voucherMetaIndex = src.voucherMetaIndex;
        dst.voucherNameIndex = src.voucherNameIndex;
        dst.voucherNoteIndex = src.voucherNoteIndex;
        dst.voucherOwnerIndex = src.voucherOwnerIndex;
        dst.voucherRefIndex = src.voucherRefIndex;
        dst.voucherSourceIndex = src.voucherSourceIndex;
        dst.voucherStatusIndex = src.voucherStatusIndex;
        dst.voucherTagIndex = src.voucherTagIndex;
        dst.voucherTargetIndex = src.voucherTargetIndex;
        dst.voucherTaxIndex = src.voucherTaxIndex;
        dst.voucherTotalIndex = src.voucherTotalIndex;
        dst.voucherTypeIndex = src.voucherTypeIndex;
        dst.voucherUpdatedIndex = src.voucherUpdatedIndex;
    }
}
