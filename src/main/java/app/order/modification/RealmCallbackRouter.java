/*
 * Forwards a Realm change notification to one screen or fragment, picked by the type number given
 * at construction, and tells it to reload its data. The changed collection is cast but not passed
 * on; each target reads its own data again, and the product and order targets are called with
 * null. Only the voucher target is checked first, through isAdded.
 */
package app.order.modification;

import app.redemption.RedeemFragment;

import app.redemption.RedeemRewardFragment;

import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.activities.baseFragment.OrderIndexFragment;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.order.modification.OrderModificationActivity;

import io.realm.OrderedRealmCollection;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class RealmCallbackRouter implements RealmChangeListener {
    /**
     * Must match the class of target: 0 order modification, 1 reward redemption, 2 vouchers, 3
     * products, 4 orders, 5 deliveries, 6 inventory request, anything else stock take; a mismatch
     * throws ClassCastException on the first change.
     */
    public final int type;
    public final Object target;

    /**
     * The arguments come target first, then type, the reverse of the order of the field
     * assignments.
     */
    public RealmCallbackRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object obj) {
        // Types 0 and 3 cast obj to an ordered collection and the rest to RealmResults.
        switch (this.type) {
            case 0:
                // Throws ClassCastException if Realm delivers something other than an ordered
                // collection for this type.
                OrderedRealmCollection orderItems = (OrderedRealmCollection) obj;
                int flags = OrderModificationActivity.DEFAULT_FLAGS;
                ((OrderModificationActivity) this.target).reloadItems();
                break;
            case 1:
                RealmResults rewards = (RealmResults) obj;
                ((RedeemRewardFragment) this.target).refreshRewards();
                break;
            case 2:
                RealmResults vouchers = (RealmResults) obj;
                RedeemFragment redeemFragment = (RedeemFragment) this.target;
                // Vouchers reload only while the fragment is added, so some changes are dropped.
                if (redeemFragment.isAdded()) {
                    redeemFragment.loadVouchers();
                }
                break;
            case 3:
                OrderedRealmCollection products = (OrderedRealmCollection) obj;
                int mode = ProductIndexActivity.DEFAULT_MODE;
                ((ProductIndexActivity) this.target).updateEmptyState(null);
                break;
            case 4:
                RealmResults orders = (RealmResults) obj;
                ((OrderIndexFragment) this.target).loadOrders(null);
                break;
            case 5:
                RealmResults deliveries = (RealmResults) obj;
                int defaultValue = AddDeliveryActivity.DEFAULT_VALUE;
                ((AddDeliveryActivity) this.target).reloadDeliveries();
                break;
            case 6:
                RealmResults requestItems = (RealmResults) obj;
                int requestResult = NewInventoryRequestActivity.RESULT_NONE;
                ((NewInventoryRequestActivity) this.target).refreshItems();
                break;
            // The default covers every other value, including negatives, so an unexpected type is
            // treated as stock take.
            default:
                RealmResults stockItems = (RealmResults) obj;
                int stockResult = StockOpnameActivity.RESULT_NONE;
                ((StockOpnameActivity) this.target).refreshItems();
                break;
        }
    }
}
