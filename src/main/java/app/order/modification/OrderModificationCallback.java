/*
 * Runs as a Realm transaction that gives the activity's order the activity as its context and
 * stamps it with the current time as its modified date. As an activity result callback, it returns
 * RESULT_OK to the activity's own caller and closes the activity when the launched screen reported
 * RESULT_OK.
 */
package app.order.modification;

import android.app.Activity;
import android.content.Intent;

import tormevel.id.android.order.modification.OrderModificationActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.realm.Realm;

import java.util.Date;

/**
 * Used as the Realm block passed in the save path, and as the payment screen's result callback, which may
 * close the screen.
 */
public final class OrderModificationCallback implements ActivityResultCallback, Realm.Transaction {
    public final OrderModificationActivity activity;

    public OrderModificationCallback(OrderModificationActivity orderModificationActivity) {
        this.activity = orderModificationActivity;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        int flags = OrderModificationActivity.DEFAULT_FLAGS;
        OrderModificationActivity orderModificationActivity = this.activity;
        orderModificationActivity.getOrder().attachContext(orderModificationActivity);
        orderModificationActivity.getOrder().setModifiedDate(new Date());
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int flags = OrderModificationActivity.DEFAULT_FLAGS;
        // Any other result code, including a cancel, leaves the screen open with nothing changed.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = new Intent();
            OrderModificationActivity orderModificationActivity = this.activity;
            // The Intent carries no extras, so the caller gets only the result code.
            orderModificationActivity.setResult(Activity.RESULT_OK, intent);
            orderModificationActivity.finish();
        }
    }
}
