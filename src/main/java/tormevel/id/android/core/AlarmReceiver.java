/*
 * Handles alarm broadcasts. On a boot-completed broadcast it first schedules the alarm again. For
 * every broadcast it then looks up the first unread remote order and, if there is one, posts a
 * notification asking the user to accept or reject it. requestCode is read by App when the alarm
 * is first scheduled.
 */
package tormevel.id.android.core;

import app.model.NotificationEvent;
import app.model.Order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.report2.AppUtils;
import app.report2.AppUtils2;

import app.order.OrderUtils;

import java.util.List;

public final class AlarmReceiver extends BroadcastReceiver {
   public static final int requestCode = 0;

   @Override
   public final void onReceive(Context context, Intent intent) {
      String bootAction = "android.intent.action.BOOT_COMPLETED";
      String action = intent.getAction();
      if (bootAction.equals(action)) {
         AppUtils2.scheduleAlarm(context);
      }

      List statuses = Order.activeStatuses;
      Order order = (Order) OrderUtils.buildUnreadOrderQuery().findFirst();
      // With no unread order the broadcast ends silently, so an alarm fires without showing a
      // notification.
      if (order != null) {
         String orderNumber = order.getNumber();
         String title = "Remote Order " + orderNumber + " Requires Your Attention";
         AppUtils.INSTANCE.showNotification(context, title, "Please accept or reject remote order ".concat(order.getNumber()), true, NotificationEvent.UNDEFINED);
      }
   }
}
