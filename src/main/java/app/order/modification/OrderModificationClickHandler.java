/*
 * Handles the order modification screen's button clicks by the click type fixed at construction: 0
 * opens the promotion list for the order, 1 closes the screen, 2 opens the product list to add an
 * item, and every other value saves. Saving takes one of two paths, chosen by the stored
 * "paymentMethod" preference. Either the payment screen is launched for a result, or the order is
 * updated in Realm and sent to the presenter at once while a loading dialog shows.
 */
package app.order.modification;

import android.content.Context;
import app.model.OrderAction;

import app.callbacks2.ApiCallback;

import app.install.InstallHelpers;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import tormevel.id.android.R;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;
import tormevel.id.android.order.payment_selection.PaymentActivity;
import tormevel.id.android.promotion.PromotionIndexActivity;

import androidx.core.app.ActivityOptionsCompat;

import io.realm.Realm;

public final class OrderModificationClickHandler implements View.OnClickListener {
    public final OrderModificationActivity activity;
    /**
     * Chosen by whoever builds the listener; all values outside 0 to 2 fall to the save branch.
     */
    public final int clickType;

    public OrderModificationClickHandler(OrderModificationActivity orderModificationActivity, int i) {
        this.clickType = i;
        this.activity = orderModificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderModificationActivity orderModificationActivity = this.activity;
        switch (this.clickType) {
            case 0:
                int promotionFlags = OrderModificationActivity.DEFAULT_FLAGS;
                int promotionMode = PromotionIndexActivity.DEFAULT_MODE;
                // The helper builds the intent from the current order; the slide-in transition is
                // set right after startActivity so it applies to this launch.
                orderModificationActivity.startActivity(InstallHelpers.createPromotionIntent(orderModificationActivity, orderModificationActivity.getOrder(), null));
                orderModificationActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                break;
            case 1:
                int closeFlags = OrderModificationActivity.DEFAULT_FLAGS;
                orderModificationActivity.finish();
                // Returning here ends onClick just as break would, since nothing follows the
                // switch.
                return;
            case 2:
                int addFlags = OrderModificationActivity.DEFAULT_FLAGS;
                Intent intent = new Intent(orderModificationActivity, ProductIndexActivity.class);
                intent.putExtra("action", OrderAction.ADD_ITEM);
                // ProductIndexActivity receives the order by its number along with the ADD_ITEM
                // action, not as the order object.
                intent.putExtra("orderNumber", orderModificationActivity.getOrder().getNumber());
                orderModificationActivity.startActivity(intent);
                orderModificationActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                break;
            default:
                int saveFlags = OrderModificationActivity.DEFAULT_FLAGS;
                SharedPreferences sharedPreferences = orderModificationActivity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                // A missing key reads as false, so the direct save path is the default.
                if (sharedPreferences.getBoolean("paymentMethod", false)) {
                    Intent paymentIntent = new Intent(orderModificationActivity, PaymentActivity.class);
                    paymentIntent.putExtra("number", orderModificationActivity.getOrder().getNumber());
                    // Both the edited and the original order numbers go to the payment screen; its
                    // result arrives through the activity's startForResult launcher.
                    paymentIntent.putExtra("originalNumber", orderModificationActivity.getOriginalOrder().getNumber());
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(orderModificationActivity, R.anim.slide_in_right, R.anim.hold);
                    orderModificationActivity.startForResult.launch(paymentIntent, options);
                    break;
                } else {
                    Realm realm = Realm.getDefaultInstance();
                    // OrderModificationCallback.execute, which attaches context and stamps the modified
                    // date, is handed to Realm before the request is sent.
                    realm.executeTransaction(new OrderModificationCallback(orderModificationActivity));
                    // executeTransaction runs and commits synchronously, so the instance can be
                    // closed before the request; each getDefaultInstance needs a matching close.
                    realm.close();
                    Dialog dialog = orderModificationActivity.loadingDialog;
                    // Shown before the request starts; this handler never dismisses it.
                    dialog.show();
                    ApiCallback apiCallback = orderModificationActivity.presenter;
                    apiCallback.modifyOrder(orderModificationActivity.getOriginalOrder(), orderModificationActivity.getOrder());
                    break;
                }
        }
    }
}
