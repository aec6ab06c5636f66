/*
 * Drives adding a stock take from the index screen. A click on add_btn must pass two checks:
 * inventory must be enabled in the "preferences" file, and the current employee must hold
 * STOCK_TAKE_ADD. If both pass, it launches LockScreenActivity through detailsResultLauncher with
 * the stored employee code. As a result callback, index 0 re-syncs the stock takes with a forced
 * refresh. Any other index opens StockOpnameActivity through createResultLauncher, but only when
 * the result code is RESULT_OK.
 */
package app.stocktake;

import android.content.Context;
import app.model.Employee;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.Toast;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

import app.report2.Permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

/**
 * One class serves two roles. The index chosen at construction decides which result branch
 * onActivityResult takes.
 */
public final class StockTakeIndexMenuListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
  public final int index;
  public final StockTakeIndexActivity activity;

  public StockTakeIndexMenuListener(StockTakeIndexActivity stockTakeIndexActivity, int i) {
    this.index = i;
    this.activity = stockTakeIndexActivity;
  }

  @Override
  public void onActivityResult(Object obj) {
    switch (this.index) {
      case 0:
        ActivityResult result = (ActivityResult) obj;
        StockTakeIndexActivity stockTakeIndexActivity = this.activity;
        int i = StockTakeIndexActivity.NONE;
        Intrinsics.checkNotNullParameter(result, "it");
        // The result code is not checked, so every result, cancelled or not, triggers a sync with
        // forceRefresh true. That bypasses the three-minute cache window in
        // SyncStockTakesCoroutine.
        stockTakeIndexActivity.getViewModel().syncStockTakes(stockTakeIndexActivity, true);
        return;
      default:
        ActivityResult result2 = (ActivityResult) obj;
        StockTakeIndexActivity stockTakeIndexActivity2 = this.activity;
        int i2 = StockTakeIndexActivity.NONE;
        Intrinsics.checkNotNullParameter(result2, "it");
        // Any result code other than RESULT_OK ends the flow without opening StockOpnameActivity.
        if (result2.getResultCode() == Activity.RESULT_OK) {
          stockTakeIndexActivity2.createResultLauncher.launch(
              new Intent(stockTakeIndexActivity2, StockOpnameActivity.class));
          return;
        }
        return;
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    int i = StockTakeIndexActivity.NONE;
    Intrinsics.checkNotNullParameter(menuItem, "item");
    // Other menu items do nothing, but they are still reported as handled because the method
    // returns true for every item.
    if (menuItem.getItemId() == R.id.add_btn) {
      StockTakeIndexActivity stockTakeIndexActivity = this.activity;
      Intrinsics.checkNotNullParameter(stockTakeIndexActivity, "context");
      SharedPreferences sharedPreferences =
          stockTakeIndexActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
      sharedPreferences.edit();
      // inventoryIsEnabled defaults to false, so a missing key blocks adding and shows the
      // disabled toast.
      if (sharedPreferences.getBoolean("inventoryIsEnabled", false)) {
        Employee employee = stockTakeIndexActivity.employee;
        if (employee == null) {
          // employee was never assigned, so this throws UninitializedPropertyAccessException
          // before any permission check.
          Intrinsics.throwUninitializedPropertyAccessException("employee");
          throw null;
        } else if (!employee.hasPermission(Permission.STOCK_TAKE_ADD)) {
          Toast.makeText(
                  stockTakeIndexActivity, "Employee has no stock take permission", Toast.LENGTH_SHORT)
              .show();
        } else {
          Intent intent = new Intent(stockTakeIndexActivity, LockScreenActivity.class);
          SharedPreferences sharedPreferences2 =
              stockTakeIndexActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
          sharedPreferences2.edit();
          // If no employeeCode is stored, the empty default is passed on as loggedInEmployeeCode.
          String string = sharedPreferences2.getString("employeeCode", "");
          Intrinsics.checkNotNull(string);
          intent.putExtra("loggedInEmployeeCode", string);
          stockTakeIndexActivity.detailsResultLauncher.launch(intent);
        }
      } else {
        Toast.makeText(
                stockTakeIndexActivity,
                "Inventory settings for this merchant is disabled",
                Toast.LENGTH_SHORT)
            .show();
      }
    }
    return true;
  }
}
