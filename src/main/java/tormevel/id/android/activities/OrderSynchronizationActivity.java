/*
 * Runs once on creation: it synchronizes every order in the pending-sync Realm query one by one,
 * stops at the first result code that signals failure or an invalid session, and then returns
 * RESULT_OK and finishes.
 */
package tormevel.id.android.activities;

import sync.SyncResultCallback;

import app.model.Order;
import app.order.OrderUtils;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import io.realm.RealmResults;

import java.util.Iterator;
import tormevel.id.android.R;

public final class OrderSynchronizationActivity extends AutoLockActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_synchronization);

        RealmResults orders = OrderUtils.buildPendingSyncQuery();
        // An empty query only shows a toast; the loop below then runs zero times.
        if (orders.size() <= 0) {
            Toast.makeText(this, "There's no order to synchronize. ", Toast.LENGTH_SHORT).show();
        }

        // Copying the live RealmResults into an ArrayList gives the loop a fixed list even if the
        // results change as orders sync.
        Iterator iterator = new java.util.ArrayList(orders).iterator();
        while (iterator.hasNext()) {
            Order order = (Order) iterator.next();
            Ref.ObjectRef result = new Ref.ObjectRef();
            order.synchronize(this, new SyncResultCallback(result, this));
            // The callback stores a status code in result.element, which is non-null here only if
            // the callback ran before synchronize returned.
            Integer statusCode = (Integer) result.element;
            if (statusCode != null) {
                // A code of 0 or 403 shows its message and stops the loop, while null or any other
                // code moves on to the next order.
                if (statusCode == 0) {
                    Toast.makeText(this, "Failed to synchronize, try again later.", Toast.LENGTH_LONG).show();
                    break;
                } else if (statusCode == 403) {
                    Toast.makeText(this, "Invalid session, please logout and login again.", Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }

        // RESULT_OK is returned whether or not every order synchronized.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
