package app.stocktake;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.E_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.c0_2;

import da.B0_2;
import da.F_2;
import da.O_2;

import g2.a_2;

public final class StockTakeIndexViewModel extends c0_2 {
  public final E_2 errorMessage = new E_2();
  public final E_2 loading = new E_2(Boolean.FALSE);
  public final E_2 publicStockTakes;
  public final E_2 stockTakes = new E_2();

  public StockTakeIndexViewModel() {
    E_2 source = this.stockTakes;
    // Both fields refer to the same object, not a copy, so observers of either one see the same
    // updates.
    this.publicStockTakes = source;
  }

  public final B0_2 syncStockTakes(Context context, boolean forceRefresh) {
    Intrinsics.checkNotNullParameter(context, "context");
    a_2 scope = X_2.k(this);
    ka.e_2 dispatcher = O_2.a;
    return F_2.y(scope, ka.d_2.c, null,
        new SyncStockTakesCoroutine(this, context, forceRefresh, null), 2);
  }
}
