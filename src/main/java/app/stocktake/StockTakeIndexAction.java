package app.stocktake;

import T9.l_2;

import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

import S9.a_2;

public final class StockTakeIndexAction extends l_2 implements a_2 {
  public final int index;
  public final StockTakeIndexActivity activity;

  public StockTakeIndexAction(StockTakeIndexActivity stockTakeIndexActivity, int i) {
    super(0);
    this.index = i;
    this.activity = stockTakeIndexActivity;
  }

  /**
   * The index selects which activity method supplies the value; any index above 1 falls through to
   * u().
   */
  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        return this.activity.t();
      case 1:
        return this.activity.F();
      default:
        return this.activity.u();
    }
  }
}
