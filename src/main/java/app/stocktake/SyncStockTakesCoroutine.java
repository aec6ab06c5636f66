package app.stocktake;

import app.model.StockTake;

import F9.o_2;

import app.callbacks2.CoroutineUtils;

import L9.i_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import da.D_2;

import app.report2.HttpClientHolder;

import io.realm.z_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import J9.d_2;

import K9.a_2;

import S9.e_2;

import app.handlers.ResponseHandler;

import app.report2.AppUtils2;

import app.support.ExceptionFactory;

public final class SyncStockTakesCoroutine extends i_2 implements e_2 {
  public final Context context;
  public final boolean forceRefresh;
  public final StockTakeIndexViewModel viewModel;

  public SyncStockTakesCoroutine(
      StockTakeIndexViewModel stockTakeIndexViewModel,
      Context context2,
      boolean forceRefresh,
      d_2 continuation) {
    super(2, continuation);
    this.viewModel = stockTakeIndexViewModel;
    this.context = context2;
    this.forceRefresh = forceRefresh;
  }

  @Override
  public final d_2 create(Object obj, d_2 continuation) {
    Context context2 = this.context;
    boolean refresh = this.forceRefresh;
    return new SyncStockTakesCoroutine(this.viewModel, context2, refresh, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SyncStockTakesCoroutine)
            create((D_2) obj, (d_2) obj2))
        .invokeSuspend(o_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
    // A failure passed in on resumption is rethrown before any work starts.
    CoroutineUtils.throwOnFailure(obj);
    StockTakeIndexViewModel stockTakeIndexViewModel = this.viewModel;
    // Loading is turned on first. Only the cached branch below turns it off here.
    stockTakeIndexViewModel.loading.h(Boolean.TRUE);
    Context context2 = this.context;
    String string =
        ExceptionFactory.getPreferences(0, "context", "preferences", context2)
            .getString("storeCode", "");
    Intrinsics.checkNotNull(string);
    Calendar instance = Calendar.getInstance();
    SharedPreferences sharedPreferences = context2.getSharedPreferences("preferences", 0);
    sharedPreferences.edit();
    // The window is the last sync time plus 3 minutes (field 12 is Calendar.MINUTE). For example,
    // a sync at 10:00:00 is reused until 10:03:00. A missing key reads as 0, so the first run
    // always fetches.
    instance.setTimeInMillis(sharedPreferences.getLong("sync_stock_overview", 0));
    instance.add(12, 3);
    boolean after = new Date().after(instance.getTime());
    o_2 unit = o_2.a;
    // forceRefresh bypasses the window even if the last sync was recent.
    if (after || this.forceRefresh) {
      OkHttpClient okHttpClient = HttpClientHolder.client;
      JSONObject jSONObject = new JSONObject();
      try {
        jSONObject.put("store", string);
      } catch (JSONException e) {
        throw sneakyThrow(e);
      }
      AppUtils2.createRequest(context2, "stock-takes/", jSONObject)
          .f(new ResponseHandler(15, context2, stockTakeIndexViewModel));
    } else {
      // Inside the window, the list comes from the local Realm store instead of the network.
      z_2 realm = z_2.R();
      ArrayList list = realm.v(realm.where(StockTake.class).findAll());
      stockTakeIndexViewModel.stockTakes.h(list);
      stockTakeIndexViewModel.loading.h(Boolean.FALSE);
    }
    return unit;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
