/*
 * Holds the 59 long column keys of an order table as public fields. copy is the only logic here,
 * and it moves every field from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class OrderColumnInfo extends ColumnInfo {
   /**
    * Each field is a column key, set by whatever code fills this object and read directly by other
    * code.
    */
   public long timeInMsColumnIndex;
   public long dateColumnIndex;
   public long typeColumnIndex;
   public long ownerIdColumnIndex;
   public long nameColumnIndex;
   public long priceColumnIndex;
   public long merchantNameColumnIndex;
   public long merchantCodeColumnIndex;
   public long statusColumnIndex;
   public long statusValueColumnIndex;
   public long uuidColumnIndex;
   public long settingsColumnIndex;
   public long offerColumnIndex;
   public long panelColumnIndex;
   public long cancelledByColumnIndex;
   public long merchantLogoUrlColumnIndex;
   /**
    * Four extra price keys, separate from priceColumnIndex.
    */
   public long priceColumnIndex01;
   public long priceColumnIndex02;
   public long priceColumnIndex03;
   public long priceColumnIndex04;
   public long serviceFeeColumnIndex;
   public long reductionColumnIndex;
   public long fastPassColumnIndex;
   public long paymentStatusColumnIndex;
   public long responseColumnIndex;
   public long paymentMethodColumnIndex;
   public long addressColumnIndex;
   public long reductionMessageColumnIndex;
   public long tableNumberColumnIndex;
   public long discountJwtColumnIndex;
   public long rewardColumnIndex;
   public long appliedDiscountsColumnIndex;
   public long deliveryInfoColumnIndex;
   public long voucherColumnIndex;
   /**
    * The numbered keys continue the field count: voucherColumnIndex is the 34th field, so this one
    * is the 35th, and the numbering runs up to 59.
    */
   public long columnIndex35;
   public long columnIndex36;
   public long columnIndex37;
   public long columnIndex38;
   public long columnIndex39;
   public long columnIndex40;
   public long columnIndex41;
   public long columnIndex42;
   public long columnIndex43;
   public long columnIndex44;
   public long columnIndex45;
   public long columnIndex46;
   public long columnIndex47;
   public long columnIndex48;
   public long columnIndex49;
   public long columnIndex50;
   public long columnIndex51;
   public long columnIndex52;
   public long columnIndex53;
   public long columnIndex54;
   public long columnIndex55;
   public long columnIndex56;
   public long columnIndex57;
   public long columnIndex58;
   public long columnIndex59;

   /**
    * Passes the column count and mutability straight to ColumnInfo.
    */
   public OrderColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
   }

   @Override
   public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts fail with ClassCastException if either argument is another ColumnInfo subtype.
      OrderColumnInfo src = (OrderColumnInfo)rawSrc;
      OrderColumnInfo dst = (OrderColumnInfo)rawDst;
      // The copy lines follow declaration order, one per field. Any field added without a line
      // here keeps dst's previous value after a copy.
      dst.timeInMsColumnIndex = src.timeInMsColumnIndex;
      dst.dateColumnIndex = src.dateColumnIndex;
      dst.typeColumnIndex = src.typeColumnIndex;
      dst.ownerIdColumnIndex = src.ownerIdColumnIndex;
      dst.nameColumnIndex = src.nameColumnIndex;
      dst.priceColumnIndex = src.priceColumnIndex;
      dst.merchantNameColumnIndex = src.merchantNameColumnIndex;
      dst.merchantCodeColumnIndex = src.merchantCodeColumnIndex;
      dst.statusColumnIndex = src.statusColumnIndex;
      dst.statusValueColumnIndex = src.statusValueColumnIndex;
      dst.uuidColumnIndex = src.uuidColumnIndex;
      dst.settingsColumnIndex = src.settingsColumnIndex;
      dst.offerColumnIndex = src.offerColumnIndex;
      dst.panelColumnIndex = src.panelColumnIndex;
      dst.cancelledByColumnIndex = src.cancelledByColumnIndex;
      dst.merchantLogoUrlColumnIndex = src.merchantLogoUrlColumnIndex;
      dst.priceColumnIndex01 = src.priceColumnIndex01;
      dst.priceColumnIndex02 = src.priceColumnIndex02;
      dst.priceColumnIndex03 = src.priceColumnIndex03;
      dst.priceColumnIndex04 = src.priceColumnIndex04;
      dst.serviceFeeColumnIndex = src.serviceFeeColumnIndex;
      dst.reductionColumnIndex = src.reductionColumnIndex;
      dst.fastPassColumnIndex = src.fastPassColumnIndex;
      dst.paymentStatusColumnIndex = src.paymentStatusColumnIndex;
      dst.responseColumnIndex = src.responseColumnIndex;
      dst.paymentMethodColumnIndex = src.paymentMethodColumnIndex;
      dst.addressColumnIndex = src.addressColumnIndex;
      dst.reductionMessageColumnIndex = src.reductionMessageColumnIndex;
      dst.tableNumberColumnIndex = src.tableNumberColumnIndex;
      dst.discountJwtColumnIndex = src.discountJwtColumnIndex;
      dst.rewardColumnIndex = src.rewardColumnIndex;
      dst.appliedDiscountsColumnIndex = src.appliedDiscountsColumnIndex;
      dst.deliveryInfoColumnIndex = src.deliveryInfoColumnIndex;
      dst.voucherColumnIndex = src.voucherColumnIndex;
      dst.columnIndex35 = src.columnIndex35;
      dst.columnIndex36 = src.columnIndex36;
      dst.columnIndex37 = src.columnIndex37;
      dst.columnIndex38 = src.columnIndex38;
      dst.columnIndex39 = src.columnIndex39;
      dst.columnIndex40 = src.columnIndex40;
      dst.columnIndex41 = src.columnIndex41;
      dst.columnIndex42 = src.columnIndex42;
      dst.columnIndex43 = src.columnIndex43;
      dst.columnIndex44 = src.columnIndex44;
      dst.columnIndex45 = src.columnIndex45;
      dst.columnIndex46 = src.columnIndex46;
      dst.columnIndex47 = src.columnIndex47;
      dst.columnIndex48 = src.columnIndex48;
      dst.columnIndex49 = src.columnIndex49;
      dst.columnIndex50 = src.columnIndex50;
      dst.columnIndex51 = src.columnIndex51;
      dst.columnIndex52 = src.columnIndex52;
      dst.columnIndex53 = src.columnIndex53;
      dst.columnIndex54 = src.columnIndex54;
      dst.columnIndex55 = src.columnIndex55;
      dst.columnIndex56 = src.columnIndex56;
      dst.columnIndex57 = src.columnIndex57;
      dst.columnIndex58 = src.columnIndex58;
      dst.columnIndex59 = src.columnIndex59;
   }
}
