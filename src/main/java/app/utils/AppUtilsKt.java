/*
 * Updates an order's delivery task from a JSON response. The order is found by the response's
 * order_id. If it has no task, a new ItemDetails is filled and attached; otherwise the existing
 * task is overwritten through its setters. Both paths end by passing order to realm.C. Two further
 * helpers read and write a view tree's SavedStateRegistryOwner.
 */
package app.utils;

import app.model.ItemDetails;
import app.model.Order;
import app.report2.ErrorDialogs;
import app.database.ViewHelpers;
import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;
import android.view.View;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** App helpers: the delivery task of a push message, the view tree's lifecycle owner. */
public abstract class AppUtilsKt {

   /**
    * Keys read without an isNull check must be present, or JSONException propagates. Keys guarded
    * by isNull are optional: when missing or JSON null, their field keeps whatever value it had.
    */
   public static void updateDriverInfo(Realm realm, JSONObject response) throws JSONException {
      Intrinsics.checkNotNullParameter(realm, "realm");
      Intrinsics.checkNotNullParameter(response, "response");
      List activeStatuses = Order.activeStatuses;
      // The order is matched on its id field against order_id. When no order matches, the method
      // returns without changing anything.
      Order order = (Order)ViewHelpers.findFirstBy(response.getInt("order_id"), ErrorDialogs.createQuery(Order.class, "getDefaultInstance(...)"), "id");
      if (order == null) {
         return;
      }

      // A new task gets a random UUID string in notes. The update branch never writes notes, so an
      // existing task keeps the value it was created with.
      if (order.getDeliveryTask() == null) {
         ItemDetails details = new ItemDetails();
         String id = UUID.randomUUID().toString();
         Intrinsics.checkNotNullParameter(id, "<set-?>");
         details.notes = id;
         // Both branches map keys to fields the same way: driver_type goes to rank,
         // recipient_phone to imageUrl and driver_status to count.
         details.rank = response.getInt("driver_type");
         details.sku = response.getString("driver_picture_url");
         details.barcode = response.getString("recipient_name");
         details.imageUrl = response.getString("recipient_phone");
         String bookingId = response.getString("third_party_booking_id");
         Intrinsics.checkNotNullParameter(bookingId, "<set-?>");
         details.setColor(bookingId);
         String logisticError = response.getString("third_party_logistic_error");
         Intrinsics.checkNotNullParameter(logisticError, "<set-?>");
         details.setGroup(logisticError);
         String trackingUrl = response.getString("live_tracking_url");
         Intrinsics.checkNotNullParameter(trackingUrl, "<set-?>");
         details.setTag(trackingUrl);
         // For example, "third_party_delivery_fee": null skips this assignment, so discount keeps
         // the default of a freshly constructed ItemDetails.
         if (!response.isNull("third_party_delivery_fee")) {
            details.discount = response.getDouble("third_party_delivery_fee");
         }

         if (!response.isNull("status")) {
            details.type = response.getInt("status");
         }

         if (!response.isNull("driver_status")) {
            details.count = response.getInt("driver_status");
         }

         if (!response.isNull("driver_name")) {
            details.name = response.getString("driver_name");
         }

         if (!response.isNull("driver_phone")) {
            details.description = response.getString("driver_phone");
         }

         if (!response.isNull("recipient_lat")) {
            details.price = response.getDouble("recipient_lat");
         }

         if (!response.isNull("recipient_long")) {
            details.cost = response.getDouble("recipient_long");
         }

         // The task is attached only after every required key has been read. A JSONException from
         // any of them therefore leaves the order without a task.
         order.setDeliveryTask(realm.C(details));
         realm.C(order);
         Intrinsics.checkNotNull(order.getDeliveryTask());
      } else {
         // Each setter re-reads the task through getDeliveryTask and checks it is non-null. A
         // JSONException from a later required key does not undo setters that already ran.
         ItemDetails details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         details.setRank(response.getInt("driver_type"));
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         details.setSku(response.getString("driver_picture_url"));
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         details.setBarcode(response.getString("recipient_name"));
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         details.setImageUrl(response.getString("recipient_phone"));
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         String bookingId = response.getString("third_party_booking_id");
         Intrinsics.checkNotNullParameter(bookingId, "<set-?>");
         details.setColor(bookingId);
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         String logisticError = response.getString("third_party_logistic_error");
         Intrinsics.checkNotNullParameter(logisticError, "<set-?>");
         details.setGroup(logisticError);
         details = order.getDeliveryTask();
         Intrinsics.checkNotNull(details);
         String trackingUrl = response.getString("live_tracking_url");
         Intrinsics.checkNotNullParameter(trackingUrl, "<set-?>");
         details.setTag(trackingUrl);
         // Unlike the create branch, a missing or null optional key here keeps the task's previous
         // value rather than a default.
         if (!response.isNull("third_party_delivery_fee")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setDiscount(response.getDouble("third_party_delivery_fee"));
         }

         if (!response.isNull("status")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setType(response.getInt("status"));
         }

         if (!response.isNull("driver_status")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setCount(response.getInt("driver_status"));
         }

         if (!response.isNull("driver_name")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setName(response.getString("driver_name"));
         }

         if (!response.isNull("driver_phone")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setDescription(response.getString("driver_phone"));
         }

         if (!response.isNull("recipient_lat")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setPrice(response.getDouble("recipient_lat"));
         }

         if (!response.isNull("recipient_long")) {
            details = order.getDeliveryTask();
            Intrinsics.checkNotNull(details);
            details.setCost(response.getDouble("recipient_long"));
         }

         // The existing task is not reattached with setDeliveryTask; only order is passed to
         // realm.C.
         realm.C(order);
         Intrinsics.checkNotNull(order.getDeliveryTask());
      }

   }

   /**
    * ViewTreeSavedStateRegistryOwner.get searches this view and its ancestors, so the result is
    * null when none of them has an owner set.
    */
   public static final SavedStateRegistryOwner getStoredTag(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return ViewTreeSavedStateRegistryOwner.get(view);
   }

   /**
    * After this, lookups from this view or its descendants find owner unless a nearer view has its
    * own.
    */
   public static final void setStoredTag(View view, SavedStateRegistryOwner owner) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      ViewTreeSavedStateRegistryOwner.set(view, owner);
   }

}
