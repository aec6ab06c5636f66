package tormevel.id.android.services;

import model.NotificationType;
import model.Order;
import app.model.OrderCallback;

import common.LazyValue;

import app.callbacks2.BindingAdapters;
import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;

import messaging.RemoteMessage;

import app.printing.OrderPrintChecker;
import app.printing.ServiceFactory;

import utils.UtilsKt;

import android.os.BaseBundle;

import com.androidnetworking.error.ANError;
import com.google.firebase.messaging.FirebaseMessagingService;

import handlers.ErrorHandler;

import coroutines.CoroutineJob;
import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;
import coroutines.MainDispatcher;

import app.report2.AppUtils;

import scheduling.SchedulerDispatcher;

import app.dispatch.DispatchAdapter;

import io.realm.Realm;

import collection.DataMap;

import unnamed.AnalyticsLogger;

import internal.MainDispatchers;

import contexts.CoroutineBuilders;

/**
 * Handles incoming push payloads and doubles as the NetworkCallback for its own OrderHandler, so
 * order fetches started from a message report back here.
 */
public final class FirebaseCloudMessagingService extends FirebaseMessagingService implements NetworkCallback {
   public static final int $stable;
   public final CoroutineJob scope;
   public final LazyValue lazyFirst$delegate;
   public final LazyValue lazySecond$delegate;
   public OrderHandler presenter;

   static {
      $stable = 0;
   }

   public FirebaseCloudMessagingService() {
      super();
      LazyValue lazy = BindingAdapters.lazy(new ServiceFactory(this, 0));
      this.lazyFirst$delegate = lazy;
      lazy = BindingAdapters.lazy(new ServiceFactory(this, 1));
      this.lazySecond$delegate = lazy;
      this.scope = CoroutineLauncher.createScope();
      SchedulerDispatcher dispatcher = DispatcherProvider.main;
      MainDispatcher mainDispatcher = MainDispatchers.dispatcher;
      // Scope on the main dispatcher, bound to the service's job
      CoroutineLauncher.start(CoroutineBuilders.plus(mainDispatcher, this.scope));
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // Built in onCreate rather than the constructor. The platform calls onCreate before any
      // message arrives, so onMessageReceived can rely on it being set.
      this.presenter = new OrderHandler(this, this);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Cancels the job created in the constructor, so coroutines launched for this service stop
      // when it is destroyed.
      this.scope.cancel(null);
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      if (message.data == null) {
         // Build the payload map once, skipping the transport's reserved keys
         DataMap collected = new DataMap(0);
         BaseBundle bundle = message.bundle;
         for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Non-String extras are dropped, so every value in the map is a String. The casts when
            // reading title, body and order_number_to_fetch rely on this.
            if (value instanceof String) {
               String text = (String) value;
               if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                       && !key.equals("message_type") && !key.equals("collapse_key")) {
                  collected.put(key, text);
               }
            }
         }
         message.data = collected;
      }
      DataMap data = message.data;
      // An empty payload is ignored entirely: nothing is logged and no notification is shown.
      if (!data.isEmpty()) {
         UtilsKt.checkData(data);
         UtilsKt.checkData(data);
         AnalyticsLogger logger = AnalyticsLogger.Companion.getInstance(this);
         String title = (String) data.get("title");
         String body = (String) data.get("body");
         // A missing title or body is null and is logged as the text "null".
         StringBuilder message1 = new StringBuilder("Processing Firebase Cloud Message, title: ");
         message1.append(title);
         message1.append(", body: ");
         message1.append(body);
         logger.log(message1.toString());
         Realm realm;
         // The keys are checked independently, so one message can trigger several of these
         // handlers, in this order.
         if (data.containsKey("order")) {
            realm = Realm.getDefaultInstance();
            realm.M(new OrderCallback(realm, data, this, logger, 6));
         }

         if (data.containsKey("payment")) {
            realm = Realm.getDefaultInstance();
            realm.M(new DispatchAdapter(20, data, logger));
         }

         if (data.containsKey("order_number_to_fetch")) {
            Object value = data.get("order_number_to_fetch");
            String orderNumber = (String) value;
            logger.log("Fetching order ".concat(orderNumber));
            this.presenter.fetchOrder(orderNumber);
         }

         if (data.containsKey("delivery_task")) {
            realm = Realm.getDefaultInstance();
            realm.M(new DispatchAdapter(21, realm, data));
         }

         // Shown for every non-empty payload, whichever keys it carried.
         AppUtils.showNotification$default(AppUtils.INSTANCE, this, title, body, false, NotificationType.UPDATE_ORDER, 8);
      }
   }

   @Override
   public final void onDone() {
   }

   @Override
   public final void onOrderLoaded(Order order) {
      // Runs in a coroutine, so this callback returns at once.
      CoroutineLauncher.launch(new OrderPrintChecker(order, this, null));
   }

   @Override
   public final void onCompleted() {
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onError(ANError error) {
      ErrorHandler.initHandleError(error);
   }

   @Override
   public final void onFailure(ANError error) {
      ErrorHandler.initHandleFailure(error);
   }

   @Override
   public final void onRequestError(ANError error) {
      ErrorHandler.initHandleRequestError(error);
   }

   @Override
   public final void onConnectionError(ANError error) {
      ErrorHandler.initHandleConnectionError(error);
   }

   @Override
   public final void onParseError(ANError error) {
      ErrorHandler.initHandleParseError(error);
   }

   @Override
   public final void onServerError(ANError error) {
      ErrorHandler.initHandleServerError(error);
   }

   @Override
   public final void onTimeout(ANError error) {
      ErrorHandler.initHandleTimeout(error);
   }

   @Override
   public final void onRetry2() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onSuccess() {
   }
}
