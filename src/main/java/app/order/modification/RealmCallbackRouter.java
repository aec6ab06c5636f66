package app.order.modification;

import app.redemption.RedeemFragment;

import app.redemption.RedeemRewardFragment;

import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;

import io.realm.O_2;
import io.realm.X_2;
import io.realm.internal.D_2;
import io.realm.t_2;

/**
 * One listener class for several screens. type picks both the target's class and the refresh it
 * calls, so a target that doesn't match its type throws ClassCastException.
 */
public final class RealmCallbackRouter implements t_2 {
    public final int type;
    public final Object target;

    public RealmCallbackRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.realm.t_2
    public final void a(Object obj, D_2 changeSet) {
        // Types 0 and 3 cast obj to O_2 and the rest to X_2. changeSet is never read.
        switch (this.type) {
            case 0:
                O_2 orderItems = (O_2) obj;
                int flags = OrderModificationActivity.DEFAULT_FLAGS;
                ((OrderModificationActivity) this.target).reloadItems();
                break;
            case 1:
                X_2 rewards = (X_2) obj;
                ((RedeemRewardFragment) this.target).refreshRewards();
                break;
            case 2:
                X_2 vouchers = (X_2) obj;
                RedeemFragment redeemFragment = (RedeemFragment) this.target;
                // Vouchers reload only when F0() returns true, so some changes are dropped.
                if (redeemFragment.F0()) {
                    redeemFragment.loadVouchers();
                }
                break;
            case 3:
                O_2 products = (O_2) obj;
                int mode = ProductIndexActivity.DEFAULT_MODE;
                ((ProductIndexActivity) this.target).updateEmptyState(null);
                break;
            case 4:
                X_2 orders = (X_2) obj;
                ((OrderIndexFragment) this.target).loadOrders(null);
                break;
            case 5:
                X_2 deliveries = (X_2) obj;
                int defaultValue = AddDeliveryActivity.DEFAULT_VALUE;
                ((AddDeliveryActivity) this.target).reloadDeliveries();
                break;
            case 6:
                X_2 requestItems = (X_2) obj;
                int requestResult = NewInventoryRequestActivity.RESULT_NONE;
                ((NewInventoryRequestActivity) this.target).refreshItems();
                break;
            // Any type above 6, and any negative type, is treated as a stock-take screen.
            default:
                X_2 stockItems = (X_2) obj;
                int stockResult = StockOpnameActivity.RESULT_NONE;
                ((StockOpnameActivity) this.target).refreshItems();
                break;
        }
    }
}
