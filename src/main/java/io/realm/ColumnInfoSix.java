/*
 * Holds eleven keys named ...Column and six named ...Index on top of ColumnInfo. copy transfers
 * all seventeen from source to target, so a field added here must also be assigned in copy, or a
 * copied target keeps its old value for it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoSix extends ColumnInfo {
    public long discountedPriceColumn;
    public long isActiveColumn;
    public long priceColumn;
    public long typeValueColumn;
    public long variantColumn;
    /** Keys that its proxy also reads. */
    public long discountedPriceIndex;
    public long idIndex;
    public long isActiveIndex;
    public long priceIndex;
    public long typeValueIndex;
    public long variantIndex;
   public long idColumn;
   public long levelColumn;
   public long nameColumn;
   public long parentColumn;
   public long photoColumn;
   public long positionColumn;

   public ColumnInfoSix(int mapSize, boolean mutable) {
      super(mapSize, mutable);
   }

   /**
    * Both casts throw ClassCastException unless source and target are both ColumnInfoSix. Each
    * assignment is independent, so their order does not matter.
    */
   @Override
   public final void copy(ColumnInfo source, ColumnInfo target) {
      ColumnInfoSix sourceInfo = (ColumnInfoSix)source;
      ColumnInfoSix targetInfo = (ColumnInfoSix)target;
      targetInfo.idColumn = sourceInfo.idColumn;
      targetInfo.nameColumn = sourceInfo.nameColumn;
      targetInfo.positionColumn = sourceInfo.positionColumn;
      targetInfo.photoColumn = sourceInfo.photoColumn;
      targetInfo.levelColumn = sourceInfo.levelColumn;
      targetInfo.parentColumn = sourceInfo.parentColumn;
      targetInfo.discountedPriceColumn = sourceInfo.discountedPriceColumn;
      targetInfo.isActiveColumn = sourceInfo.isActiveColumn;
      targetInfo.priceColumn = sourceInfo.priceColumn;
      targetInfo.typeValueColumn = sourceInfo.typeValueColumn;
      targetInfo.variantColumn = sourceInfo.variantColumn;
      targetInfo.discountedPriceIndex = sourceInfo.discountedPriceIndex;
      targetInfo.idIndex = sourceInfo.idIndex;
      targetInfo.isActiveIndex = sourceInfo.isActiveIndex;
      targetInfo.priceIndex = sourceInfo.priceIndex;
      targetInfo.typeValueIndex = sourceInfo.typeValueIndex;
      targetInfo.variantIndex = sourceInfo.variantIndex;
   }
}
