package io.realm;

import io.realm.internal.ColumnInfo;

/** Column keys of a model class, under the name the module mediator gives them (fields as it reads them). */
public final class RewardColumnInfo extends ColumnInfo {
    public long descriptionColumn;
    public long endDateColumn;
    public long idColumn;
    public long imageUrlColumn;
    public long isActiveColumn;
    public long membershipColumn;
    public long nameColumn;
    public long promotionIDColumn;
    public long redeemableColumn;
    public long stampsToRedeemColumn;
    public long startDateColumn;
    public RewardColumnInfo(int columnCount, boolean isMutable) {
        super(columnCount, isMutable);
    }
}
