/*
 * Holds column positions for one table as public longs in two groups: six *Column fields and six
 * *Index fields, covering id, variant and the other properties. The constructor only forwards
 * capacity and mutability to ColumnInfo. c copies all twelve values from one instance into
 * another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class InventoryAggregatorSettingsColumnInfo extends ColumnInfo {
    public long idColumn;
    public long inventoryRequestColumn;
    public long notesColumn;
    public long qtyGivenColumn;
    public long qtyRequestedColumn;
    public long variantColumn;

  public long idIndex;
  public long variantIndex;
  public long isActiveIndex;
  public long priceIndex;
  public long discountedPriceIndex;
  public long typeValueIndex;

  public InventoryAggregatorSettingsColumnInfo(int capacity, boolean mutable) {
    super(capacity, mutable);
  }
  @Override
  public final void c(ColumnInfo src, ColumnInfo dst) {
    InventoryAggregatorSettingsColumnInfo srcInfo = (InventoryAggregatorSettingsColumnInfo) src;
    InventoryAggregatorSettingsColumnInfo dstInfo = (InventoryAggregatorSettingsColumnInfo) dst;

    dstInfo.idIndex = srcInfo.idIndex;
    dstInfo.variantIndex = srcInfo.variantIndex;
    dstInfo.isActiveIndex = srcInfo.isActiveIndex;
    dstInfo.priceIndex = srcInfo.priceIndex;
    dstInfo.discountedPriceIndex = srcInfo.discountedPriceIndex;
    dstInfo.typeValueIndex = srcInfo.typeValueIndex;
    dstInfo.idColumn = srcInfo.idColumn;
    dstInfo.inventoryRequestColumn = srcInfo.inventoryRequestColumn;
    dstInfo.notesColumn = srcInfo.notesColumn;
    dstInfo.qtyGivenColumn = srcInfo.qtyGivenColumn;
    dstInfo.qtyRequestedColumn = srcInfo.qtyRequestedColumn;
    dstInfo.variantColumn = srcInfo.variantColumn;
  }
}
