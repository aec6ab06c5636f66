/*
 * Coroutine body behind StockTakeIndexViewModel.syncStockTakes. It sets loading, then either asks
 * the server for the stock takes of the stored storeCode or loads the cached StockTake rows from
 * Realm into stockTakes. The cache is used only when the sync_stock_overview timestamp is under
 * three minutes old and no refresh is forced. create copies the captured view model, context and
 * flag into a fresh instance, and invoke runs it through invokeSuspend, which finishes without
 * ever suspending.
 */
package app.stocktake;

import app.model.StockTake;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

import app.report2.HttpClientHolder;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;


import app.handlers.ResponseHandler;

import app.report2.AppUtils2;


public final class SyncStockTakesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context context;
  public final boolean forceRefresh;
  public final StockTakeIndexViewModel viewModel;

  public SyncStockTakesCoroutine(
      StockTakeIndexViewModel stockTakeIndexViewModel,
      Context context2,
      boolean forceRefresh,
      Continuation continuation) {
    super(2, continuation);
    this.viewModel = stockTakeIndexViewModel;
    this.context = context2;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    Context context2 = this.context;
    boolean refresh = this.forceRefresh;
    return new SyncStockTakesCoroutine(this.viewModel, context2, refresh, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SyncStockTakesCoroutine)
            create((CoroutineScope) obj, (Continuation) obj2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    StockTakeIndexViewModel stockTakeIndexViewModel = this.viewModel;
    // The cached path resets loading below. The network path leaves it true here and hands the
    // view model to the ResponseHandler instead.
    stockTakeIndexViewModel.loading.setValue(Boolean.TRUE);
    Context context2 = this.context;
    String string =
        context2.getSharedPreferences("preferences", Context.MODE_PRIVATE)
            .getString("storeCode", "");
    Intrinsics.checkNotNull(string);
    Calendar instance = Calendar.getInstance();
    SharedPreferences sharedPreferences = context2.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    sharedPreferences.edit();
    // A missing timestamp defaults to 0, the epoch, so a first run always goes to the server.
    // Example: a last sync at 10:00 gives a deadline of 10:03. A run at 10:02 reads Realm, and a
    // run at 10:04 asks the server.
    instance.setTimeInMillis(sharedPreferences.getLong("sync_stock_overview", 0));
    instance.add(Calendar.MINUTE, 3);
    // after is strict, so a run at exactly the deadline still reads the cache.
    boolean after = new Date().after(instance.getTime());
    Unit unit = Unit.INSTANCE;
    if (after || this.forceRefresh) {
      OkHttpClient okHttpClient = HttpClientHolder.client;
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put("store", string);
      } catch (JSONException e) {
        // sneakyThrow never returns; the throw keyword here only tells the compiler that this path
        // ends.
        throw sneakyThrow(e);
      }
      // This method neither waits for the reply nor reads it. The ResponseHandler, given the
      // context and the view model, receives it.
      AppUtils2.createRequest(context2, "stock-takes/", jSONObject)
          .getAsJSONObject(new ResponseHandler(15, context2, stockTakeIndexViewModel));
    } else {
      Realm realm = Realm.getDefaultInstance();
      // copyFromRealm yields unmanaged copies, so the list can be used apart from the Realm
      // instance.
      ArrayList list = new ArrayList(realm.copyFromRealm(realm.where(StockTake.class).findAll()));
      stockTakeIndexViewModel.stockTakes.setValue(list);
      stockTakeIndexViewModel.loading.setValue(Boolean.FALSE);
    }
    return unit;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast unchecked, so the original exception propagates unchanged. The
    // RuntimeException return type exists only so callers can write throw.
    throw (T) thrown;
  }
}
