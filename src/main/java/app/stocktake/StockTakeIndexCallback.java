/*
 * Observer callback for the stock-take index screen, where the index chosen at construction picks
 * what to do with the observed value. Index 0 shows or hides the loading dialog from a Boolean.
 * Indexes 1 and 3 hand a list to the stock-take adapter. Index 2 and any other index show an
 * ANError in a dialog and then clear the view model's errorMessage. Every branch returns Unit.
 */
package app.stocktake;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

import com.androidnetworking.error.ANError;

import java.util.List;

import app.dialogs.LoadingDialog2;

import androidx.recyclerview.widget.ListAdapter;

import app.report2.ErrorDialogs;

public final class StockTakeIndexCallback implements Function1 {
  public final int index;
  public final StockTakeIndexActivity activity;

  public StockTakeIndexCallback(StockTakeIndexActivity stockTakeIndexActivity, int i) {
    this.index = i;
    this.activity = stockTakeIndexActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    StockTakeIndexActivity stockTakeIndexActivity = this.activity;
    switch (this.index) {
      case 0:
        // The value must be a Boolean; a null would fail when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = StockTakeIndexActivity.NONE;
        if (booleanValue) {
          Dialog dialog = stockTakeIndexActivity.loadingDialog;
          if (dialog != null) {
            dialog.show();
          } else {
            // Reaching this branch means loadingDialog was never assigned, so the helper throws
            // UninitializedPropertyAccessException. The throw null only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
          }
        } else {
          LoadingDialog2 loadingDialog = stockTakeIndexActivity.loadingDialog;
          if (loadingDialog != null) {
            loadingDialog.dismissIfShowing();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
          }
        }
        return unit;
      case 1:
        List list = (List) obj;
        ListAdapter adapter = stockTakeIndexActivity.stockTakeAdapter;
        if (adapter != null) {
          // ListAdapter diffs the new list against the current one and updates only the changed
          // rows.
          adapter.submitList(list);
          return unit;
        }
        // stockTakeAdapter was never assigned, so this throws before any list is shown.
        Intrinsics.throwUninitializedPropertyAccessException("stockTakeAdapter");
        throw null;
      case 2:
        ANError aNError = (ANError) obj;
        int i2 = StockTakeIndexActivity.NONE;
        // A null error means there is nothing to report, so no dialog appears.
        if (aNError != null) {
          ErrorDialogs.showError(stockTakeIndexActivity, aNError);
          // errorMessage is reset to null after the dialog, and a null value is skipped above, so
          // the reset shows nothing.
          stockTakeIndexActivity.getViewModel().errorMessage.setValue(null);
        }
        return unit;
      case 3:
        List list2 = (List) obj;
        ListAdapter adapter2 = stockTakeIndexActivity.stockTakeAdapter;
        if (adapter2 != null) {
          adapter2.submitList(list2);
          return unit;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stockTakeAdapter");
        throw null;
      default:
        ANError aNError2 = (ANError) obj;
        int i3 = StockTakeIndexActivity.NONE;
        if (aNError2 != null) {
          ErrorDialogs.showError(stockTakeIndexActivity, aNError2);
          stockTakeIndexActivity.getViewModel().errorMessage.setValue(null);
        }
        return unit;
    }
  }
}
