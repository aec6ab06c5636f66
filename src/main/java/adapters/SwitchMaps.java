package adapters;

import app.model.CurrencyConfig;

/**
 * Lookup tables that turn enum ordinals into dense case numbers starting at 1. A slot left at 0
 * matches no case.
 */
public abstract class SwitchMaps {
   public static final int[] $SwitchMap$model$ProductCategory;

   static {
      // The aggregator types (CurrencyConfig), as the online order's detail colours them.
      // Sized from values(), so the table always has one slot per constant present at runtime.
      int[] entryTypeMap = new int[CurrencyConfig.values().length];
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
      // A fifth aggregator type, which CurrencyConfig does not hold: its slot is skipped as a
      // constant missing at runtime would be.
      try {
         entryTypeMap[4] = 5;
      } catch (NoSuchFieldError | ArrayIndexOutOfBoundsException e) {}
      $SwitchMap$model$ProductCategory = entryTypeMap;
   }
}
