/*
 * Holds one long column key for each of the 59 persisted fields of a model class, kept in public
 * fields that a proxy reads to reach its row's columns. The class never assigns any of these
 * fields itself, so each stays 0 until outside code sets it. Keys are meant to be filled once
 * after construction, in the way BOMItemRealmProxy.createColumnInfo fills its own keys through
 * addColumnDetails, and read afterwards.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class AppColumnInfo extends ColumnInfo {
    /**
     * A key that is read before it is assigned is 0, so every field a proxy uses must be set
     * before that proxy touches a row.
     */
    public long aggregatorMetadataColumn;
    public long cashPaymentAmountColumn;
    public long changeColumn;
    public long channelValueColumn;
    public long createdColumn;
    public long customerAddressColumn;
    public long customerEmailColumn;
    public long customerMobileNumberColumn;
    public long customerNameColumn;
    public long deliveryFeeColumn;
    public long deliveryInfoColumn;
    public long deliveryStatusValueColumn;
    public long deliverySurchargeColumn;
    public long deliveryTaskColumn;
    public long discountValueColumn;
    public long employeeCodeColumn;
    public long expectedTenderAmountColumn;
    public long grandTotalColumn;
    public long idColumn;
    public long itemsColumn;
    public long lastUpdatedColumn;
    public long lifetimeSequenceNumberColumn;
    public long memberCardColumn;
    public long memberEmailColumn;
    public long memberNameColumn;
    public long memberPhoneColumn;
    public long memberSyncStatusValueColumn;
    public long notesColumn;
    public long numberColumn;
    public long paxColumn;
    public long paymentCompletionTimeColumn;
    public long paymentMethodValueColumn;
    public long paymentReceiptPhotoPathColumn;
    public long paymentStatusValueColumn;
    public long paymentsColumn;
    public long preparationStatusValueColumn;
    public long priceModeOrdinalColumn;
    public long promotionColumn;
    public long readStatusColumn;
    public long rejectionReasonColumn;
    public long revisionNumberColumn;
    public long roundingColumn;
    public long sequenceNumberColumn;
    public long serverIdColumn;
    public long serverSyncStatusValueColumn;
    public long serviceChargeColumn;
    public long stampsEarnedColumn;
    public long stampsOverrideColumn;
    public long stampsRemainingColumn;
    public long statusTextColumn;
    public long statusValueColumn;
    public long storeCodeColumn;
    public long tableNumberColumn;
    public long takeawayFeeColumn;
    public long taxColumn;
    public long topUpStatusOrdinalColumn;
    public long totalColumn;
    public long typeValueColumn;
    public long vehicleNumberColumn;
    /**
     * Both arguments go unchanged to ColumnInfo, and this class keeps neither of them itself.
     */
    public AppColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
