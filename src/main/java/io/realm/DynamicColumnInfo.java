/*
 * A ColumnInfo subclass that stores no keys of its own. It rejects copyFrom, copy and
 * getColumnDetails with UnsupportedOperationException, so callers must not copy it or read column
 * details through it.
 */
package io.realm;

import io.realm.internal.ColumnDetails;
import io.realm.internal.ColumnInfo;

public final class DynamicColumnInfo extends ColumnInfo {
   public DynamicColumnInfo(int mapSize, boolean mutable) {
      super(mapSize, mutable);
   }

   @Override
   public final void copyFrom(ColumnInfo source) {
      throw new UnsupportedOperationException("DynamicColumnIndices cannot be copied");
   }

   @Override
   public final void copy(ColumnInfo source, ColumnInfo target) {
      throw new UnsupportedOperationException("DynamicColumnIndices cannot copy");
   }

   @Override
   public final ColumnDetails getColumnDetails() {
      throw new UnsupportedOperationException("DynamicColumnIndices do not support 'getColumnDetails'");
   }
}
