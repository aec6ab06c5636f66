package app.order.modification;

import android.content.Intent;

import tormevel.id.android.order.modification.OrderModificationActivity;

import io.realm.Realm;
import io.realm.y_2;

import java.util.Date;

/**
 * Used as the Realm block passed in the save path, and as an f.b_2 whose e() may close the screen.
 */
public final class OrderModificationCallback implements f.b_2, y_2 {
    public final OrderModificationActivity activity;

    public OrderModificationCallback(OrderModificationActivity orderModificationActivity) {
        this.activity = orderModificationActivity;
    }

    @Override // io.realm.y_2
    public final void f(Realm realm) {
        int flags = OrderModificationActivity.DEFAULT_FLAGS;
        OrderModificationActivity orderModificationActivity = this.activity;
        // Context is attached before the modified date is set, both on the order returned by
        // getOrder().
        orderModificationActivity.getOrder().attachContext(orderModificationActivity);
        orderModificationActivity.getOrder().setModifiedDate(new Date());
    }

    @Override // f.b_2
    public final void e(Object obj) {
        f.a_2 result = (f.a_2) obj;
        int flags = OrderModificationActivity.DEFAULT_FLAGS;
        // Only -1 finishes the screen, with RESULT_OK (-1). Any other value leaves it open and
        // sets no result.
        if (result.a == -1) {
            Intent intent = new Intent();
            OrderModificationActivity orderModificationActivity = this.activity;
            orderModificationActivity.setResult(-1, intent);
            orderModificationActivity.finish();
        }
    }
}
