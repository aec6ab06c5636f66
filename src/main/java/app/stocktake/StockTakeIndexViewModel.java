/*
 * Holds the stock-take index screen's state as LiveData: the list, a loading flag that starts
 * false, and an error. It also starts the sync coroutine that fills them. publicStockTakes is the
 * very same object as stockTakes, not a copy, so observers of either see the same updates.
 */
package app.stocktake;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class StockTakeIndexViewModel extends ViewModel {
  public final MutableLiveData errorMessage = new MutableLiveData();
  public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
  public final MutableLiveData publicStockTakes;
  public final MutableLiveData stockTakes = new MutableLiveData();

  public StockTakeIndexViewModel() {
    MutableLiveData source = this.stockTakes;
    this.publicStockTakes = source;
  }

  public final Job syncStockTakes(Context context, boolean forceRefresh) {
    Intrinsics.checkNotNullParameter(context, "context");
    CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    // The job runs in viewModelScope, so it is cancelled when this view model is cleared.
    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new SyncStockTakesCoroutine(this, context, forceRefresh, null));
  }
}
