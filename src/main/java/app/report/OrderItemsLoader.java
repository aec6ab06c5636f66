/*
 * Coroutine body that syncs the RemoteConfig records tied to one order number. create builds a
 * fresh instance bound to the given continuation. invoke calls create and runs invokeSuspend at
 * once, then returns Unit. invokeSuspend queries the default Realm and calls sync on each result
 * with the fragment's context and one shared callback.
 */
package app.report;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.model.RemoteConfig;
import app.model.SyncStatus;
import app.queries.QueryHelper;
import app.receiver.RequestActivityBinding;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import android.content.Context;

import io.realm.RealmQuery;

public final class OrderItemsLoader extends L9.i_2 implements Function2 {
   public final NewOrderFragment fragment;
   public final String orderNumber;

   public OrderItemsLoader(NewOrderFragment fragment, String orderNumber, J9.d_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.orderNumber = orderNumber;
   }

   @Override
   public final J9.d_2 create(Object value, J9.d_2 continuation) {
      return new OrderItemsLoader(this.fragment, this.orderNumber, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope argument is only passed on to create. The value returned by invokeSuspend is
      // discarded in favour of Unit.
      OrderItemsLoader loader = (OrderItemsLoader)this.create(scope, (J9.d_2)continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      K9.a_2 suspended = K9.a_2.COROUTINE_SUSPENDED;
      I3.B_2.B(result);
      Context context = this.fragment.getContext();
      // One RequestActivityBinding instance serves as the callback for every record synced in the
      // loop below.
      RequestActivityBinding callback = new RequestActivityBinding(11);
      String orderNumber = this.orderNumber;
      RealmQuery query = QueryHelper.where(RemoteConfig.class, "getDefaultInstance(...)");
      SyncStatus[] statuses = SyncStatus.$VALUES;
      // The query conditions name the statusValue field with 1 and the order.number field with
      // this loader's order number, and "created" is passed when the results are read.
      query.g("statusValue", 1);
      query.e(1, "order.number", orderNumber);
      io.realm.X_2 results = query.h().x(1, "created");
      io.realm.internal.t_2 iterator = new io.realm.u_2(results);
      // Records are synced one after another on the calling thread, all with the same context.
      while(iterator.hasNext()) {
         ((RemoteConfig)iterator.next()).sync(context, callback);
      }
      // Always returns Unit.INSTANCE and never COROUTINE_SUSPENDED, so the whole loop finishes in one
      // call.
      return Unit.INSTANCE;
   }
}
