package app.stocktake;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;


public final class StockTakeIndexAction extends Lambda implements Function0 {
  public final int index;
  public final StockTakeIndexActivity activity;

  public StockTakeIndexAction(StockTakeIndexActivity stockTakeIndexActivity, int i) {
    super(0);
    this.index = i;
    this.activity = stockTakeIndexActivity;
  }

  /**
   * The index selects which activity method supplies the value: 0 the view-model factory, 1 the
   * view-model store, any other index the creation extras.
   */
  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return this.activity.getDefaultViewModelProviderFactory();
      case 1:
        return this.activity.getViewModelStore();
      default:
        return this.activity.getDefaultViewModelCreationExtras();
    }
  }
}
