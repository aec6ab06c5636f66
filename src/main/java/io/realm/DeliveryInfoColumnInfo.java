/*
 * Holds the long column keys used for delivery-info objects, seven numbered and seven named. copy
 * is its only logic, and it moves each of the fourteen keys from one instance to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class DeliveryInfoColumnInfo extends ColumnInfo {
    /** Keys that its proxy also reads. */
    public long columnIndex01;
    public long columnIndex02;
    public long columnIndex03;
    public long columnIndex04;
    public long columnIndex05;
    public long columnIndex06;
    public long columnIndex07;
   public long streetColumnIndex;
   public long houseNumColumnIndex;
   public long apartmentColumnIndex;
   public long zipCodeColumnIndex;
   public long cityColumnIndex;
   public long latColumnIndex;
   public long lonColumnIndex;

   public DeliveryInfoColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
   }

   /**
    * Both arguments are cast to DeliveryInfoColumnInfo, so any other ColumnInfo type throws
    * ClassCastException before any field is copied.
    */
   @Override
   public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      DeliveryInfoColumnInfo src = (DeliveryInfoColumnInfo)rawSrc;
      DeliveryInfoColumnInfo dst = (DeliveryInfoColumnInfo)rawDst;
      dst.streetColumnIndex = src.streetColumnIndex;
      dst.houseNumColumnIndex = src.houseNumColumnIndex;
      dst.apartmentColumnIndex = src.apartmentColumnIndex;
      dst.zipCodeColumnIndex = src.zipCodeColumnIndex;
      dst.cityColumnIndex = src.cityColumnIndex;
      dst.latColumnIndex = src.latColumnIndex;
      dst.lonColumnIndex = src.lonColumnIndex;
      dst.columnIndex01 = src.columnIndex01;
      dst.columnIndex02 = src.columnIndex02;
      dst.columnIndex03 = src.columnIndex03;
      dst.columnIndex04 = src.columnIndex04;
      dst.columnIndex05 = src.columnIndex05;
      dst.columnIndex06 = src.columnIndex06;
      dst.columnIndex07 = src.columnIndex07;
   }
}
