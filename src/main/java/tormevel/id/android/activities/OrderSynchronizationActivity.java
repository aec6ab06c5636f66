package tormevel.id.android.activities;

import sync.SyncResultCallback;

import database.OrderQueries;

import models.Order;

import T9.x_2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import io.realm.X_2;
import io.realm.internal.t_2;
import io.realm.u_2;

/**
 * Pushes every unsynced order in turn, then closes with RESULT_OK whatever the outcome.
 */
public final class OrderSynchronizationActivity extends AutoLockActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558465);

        X_2 orders = OrderQueries.getUnsyncedOrders();
        // An empty list only shows a notice; the activity still finishes below.
        if (orders.size() <= 0) {
            Toast.makeText(this, "There's no order to synchronize. ", Toast.LENGTH_SHORT).show();
        }

        t_2 iterator = new u_2(orders);
        while (iterator.hasNext()) {
            Order order = (Order) iterator.next();
            x_2 result = new x_2();
            order.synchronize(this, new SyncResultCallback(result, 24));
            // Status 0 or 403 stops the loop, and any remaining orders are left unsynced. A null
            // or other status moves on to the next order.
            Integer statusCode = (Integer) result.a;
            if (statusCode != null) {
                if (statusCode == 0) {
                    Toast.makeText(this, "Failed to synchronize, try again later.", Toast.LENGTH_LONG).show();
                    break;
                } else if (statusCode == 403) {
                    Toast.makeText(this, "Invalid session, please logout and login again.", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }

        // OK is reported even after a failure stopped the loop.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
