package adapters;

import model.EntryType;
import model.OrderStatus;

/**
 * Lookup tables that turn enum ordinals into dense case numbers starting at 1. A slot left at 0
 * matches no case.
 */
public abstract class SwitchMaps {
   public static final int[] $SwitchMap$model$OrderStatus;

   static {
      int[] statusMap = new int[OrderStatus.values().length];
      // Each slot sits in its own try, so an enum constant missing at runtime skips only that
      // entry instead of failing class initialization.
      try {
         statusMap[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[5] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[11] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[15] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[7] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[4] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[8] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         OrderStatus status = OrderStatus.UNDEFINED;
         statusMap[9] = 8;
      } catch (NoSuchFieldError e) {}
      // Sized from values(), so the table always has one slot per constant present at runtime.
      int[] entryTypeMap = new int[EntryType.values().length];
      try {
         entryTypeMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         entryTypeMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         entryTypeMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         entryTypeMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         entryTypeMap[4] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$model$OrderStatus = entryTypeMap;
   }
}
