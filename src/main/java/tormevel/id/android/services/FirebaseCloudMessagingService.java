/*
 * Handles incoming push messages and reacts to the keys in their data payload. A message with a
 * non-empty payload is logged with its title and body. Three keys each start their own Realm
 * transaction, and one asks the presenter to fetch an order by number; a notification is shown
 * afterwards. When an order is loaded, onOrderLoaded starts a print check in a coroutine tied to
 * the service's job, and onDestroy cancels that job. Network error callbacks go to ErrorHandler,
 * and the other callbacks do nothing.
 */
package tormevel.id.android.services;

import app.model.NotificationEvent;
import app.model.Order;
import app.model.OrderCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;

import com.google.firebase.messaging.RemoteMessage;

import app.printing.OrderPrintChecker;
import app.printing.ServiceFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.androidnetworking.error.ANError;
import com.google.firebase.messaging.FirebaseMessagingService;

import errors.ErrorHandler;

import app.report2.AppUtils;

import app.dispatch.DispatchAdapter;

import io.realm.Realm;

import unnamed.AnalyticsLogger;


public final class FirebaseCloudMessagingService extends FirebaseMessagingService implements NetworkCallback {
   public static final int $stable;
   public static final int STATIC_INIT = 0;
   /**
    * A supervisor job, so if one print-check coroutine fails the others and the job itself keep
    * running; cancelling it in onDestroy stops all of them.
    */
   public final Job scope;
   /**
    * The two lazies differ only in the selector passed to ServiceFactory, and neither is built
    * until its value is first read.
    */
   public final Lazy lazyFirst;
   public final Lazy lazySecond;
   /**
    * Set in onCreate; onMessageReceived calls fetchOrder on it, so it must not run before
    * onCreate.
    */
   public OrderHandler presenter;

   static {
      $stable = 0;
   }

   public FirebaseCloudMessagingService() {
      super();
      Lazy lazy = LazyKt.lazy(new ServiceFactory(this, 0));
      this.lazyFirst = lazy;
      lazy = LazyKt.lazy(new ServiceFactory(this, 1));
      this.lazySecond = lazy;
      this.scope = SupervisorKt.SupervisorJob(null);
      // Scope on the main dispatcher, bound to the service's job
      CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.scope));
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // The service fills both constructor arguments, which works because it implements
      // NetworkCallback itself.
      this.presenter = new OrderHandler(this, this);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancels any print checks launched from onOrderLoaded that are still running.
      this.scope.cancel((java.util.concurrent.CancellationException) null);
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      Map<String, String> data = message.getData();
      // A message with an empty data map is ignored completely and shows no notification.
      if (!data.isEmpty()) {
         Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
         AnalyticsLogger logger = AnalyticsLogger.getInstance(this);
         // Either value is null when its key is missing, and StringBuilder then appends the text
         // "null".
         String title = (String) data.get("title");
         String body = (String) data.get("body");
         StringBuilder message1 = new StringBuilder("Processing Firebase Cloud Message, title: ");
         message1.append(title);
         message1.append(", body: ");
         message1.append(body);
         logger.log(message1.toString());
         Realm realm;
         // The keys are checked one after another, not as alternatives, so a message carrying
         // several of them runs each handler in turn: order, payment, fetch, then delivery task.
         if (data.containsKey("order")) {
            realm = Realm.getDefaultInstance();
            // Each handler opens its own default Realm and closes it once the transaction returns;
            // Realm's executeTransaction commits on success and rolls back if the callback throws.
            realm.executeTransaction(new OrderCallback(realm, data, this, logger, 6));
            realm.close();
         }

         if (data.containsKey("payment")) {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new DispatchAdapter(20, data, logger));
            realm.close();
         }

         if (data.containsKey("order_number_to_fetch")) {
            Object value = data.get("order_number_to_fetch");
            String orderNumber = (String) value;
            logger.log("Fetching order ".concat(orderNumber));
            this.presenter.fetchOrder(orderNumber);
         }

         if (data.containsKey("delivery_task")) {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new DispatchAdapter(21, realm, data));
            realm.close();
         }

         // Runs for every non-empty payload, whichever keys it had, with the payload's title and
         // body and the UPDATE_ORDER event.
         AppUtils.INSTANCE.showNotification(this, title, body, false, NotificationEvent.UPDATE_ORDER);
      }
   }

   @Override
   public final void onDone() {
   }

   @Override
   public final void onOrderLoaded(Order order) {
      // The new scope's context holds only the job and no dispatcher, so the check runs on the
      // default dispatcher rather than the main thread, and cancelling the job stops it.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> new OrderPrintChecker(order, this).check(continuation));
   }

   @Override
   public final void onCompleted() {
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onError(ANError error) {
      // All ANError callbacks forward the error to the matching ErrorHandler method and take no
      // further action here.
      ErrorHandler.handleError(error);
   }

   @Override
   public final void onFailure(ANError error) {
      ErrorHandler.handleFailure(error);
   }

   @Override
   public final void onRequestError(ANError error) {
      ErrorHandler.handleRequestError(error);
   }

   @Override
   public final void onConnectionError(ANError error) {
      ErrorHandler.handleConnectionError(error);
   }

   @Override
   public final void onParseError(ANError error) {
      ErrorHandler.handleParseError(error);
   }

   @Override
   public final void onServerError(ANError error) {
      ErrorHandler.handleServerError(error);
   }

   @Override
   public final void onTimeout(ANError error) {
      ErrorHandler.handleTimeout(error);
   }

   @Override
   public final void onOrdersFetched() {
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onSuccess() {
   }
}
