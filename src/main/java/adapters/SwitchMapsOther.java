package adapters;

import model.OrderStatus;

/**
 * Kept apart from {@link SwitchMaps}, out of the build: the order-status table that its static block
 * built and dropped (no field kept it, nothing reads it), moved here unchanged; its enum reaches
 * ordinal 15, which no status enum of the tree has.
 */
public abstract class SwitchMapsOther {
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
   }
}
