/*
 * Holds the id and value column positions for one table; c copies both between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class VariantColumnInfo extends ColumnInfo {

  public long idIndex;
  public long valueIndex;

  public VariantColumnInfo(int capacity, boolean mutable) {
    super(capacity, mutable);
  }
  @Override
  public final void c(ColumnInfo src, ColumnInfo dst) {
    VariantColumnInfo srcInfo = (VariantColumnInfo) src;
    VariantColumnInfo dstInfo = (VariantColumnInfo) dst;

    dstInfo.idIndex = srcInfo.idIndex;
    dstInfo.valueIndex = srcInfo.valueIndex;
  }
}
