/*
 * Holds the seven column keys of one object schema on top of ColumnInfo. copy moves every key from
 * source to target. Both casts throw ClassCastException if either argument is a different
 * ColumnInfo type.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ColumnInfoSeven extends ColumnInfo {
   public long idColumn;
   public long isActiveColumn;
   public long levelColumn;
   public long nameColumn;
   public long parentColumn;
   public long photoColumn;
   public long positionColumn;

   public ColumnInfoSeven(int mapSize, boolean mutable) {
      super(mapSize, mutable);
   }

   @Override
   public final void copy(ColumnInfo source, ColumnInfo target) {
      ColumnInfoSeven sourceInfo = (ColumnInfoSeven)source;
      ColumnInfoSeven targetInfo = (ColumnInfoSeven)target;
      targetInfo.idColumn = sourceInfo.idColumn;
      targetInfo.nameColumn = sourceInfo.nameColumn;
      targetInfo.positionColumn = sourceInfo.positionColumn;
      targetInfo.photoColumn = sourceInfo.photoColumn;
      targetInfo.levelColumn = sourceInfo.levelColumn;
      targetInfo.parentColumn = sourceInfo.parentColumn;
      targetInfo.isActiveColumn = sourceInfo.isActiveColumn;
   }
}
