/*
 * Handles two clicks on the stock-take index screen, chosen by index. Index 0 closes the activity.
 * Any other index removes the stored employeeCode from the "preferences" file and opens
 * LockScreenActivity for a result, which signs the current employee out.
 */
package app.stocktake;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

public final class StockTakeIndexClickListener implements View.OnClickListener {
  public final int index;
  public final StockTakeIndexActivity activity;

  public StockTakeIndexClickListener(StockTakeIndexActivity stockTakeIndexActivity, int i) {
    this.index = i;
    this.activity = stockTakeIndexActivity;
  }

  @Override
  public final void onClick(View view) {
    StockTakeIndexActivity stockTakeIndexActivity = this.activity;
    switch (this.index) {
      case 0:
        int i = StockTakeIndexActivity.NONE;
        stockTakeIndexActivity.finish();
        return;
      default:
        int i2 = StockTakeIndexActivity.NONE;
        Intrinsics.checkNotNullParameter(stockTakeIndexActivity, "activity");
        Context baseContext = stockTakeIndexActivity.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        SharedPreferences sharedPreferences = baseContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Because of that, the code is already gone when the lock screen starts.
        sharedPreferences.edit().remove("employeeCode").apply();
        // The result comes back to this activity tagged with LockScreenActivity.REQUEST_CODE.
        stockTakeIndexActivity.startActivityForResult(new Intent(stockTakeIndexActivity, LockScreenActivity.class), LockScreenActivity.REQUEST_CODE);
        return;
    }
  }
}
