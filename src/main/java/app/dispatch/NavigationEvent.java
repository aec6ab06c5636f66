package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.model.Method2;
import app.redemption.RedeemFragment;

import io.realm.Realm;

import tormevel.id.android.order.AggregatorFragment;
import tormevel.id.android.order.payment_selection.PaymentVoucherActivity;
import tormevel.id.android.redeem.RedemptionActivity;
import tormevel.id.android.rooms.RoomsFragment;

/**
 * One object for several small jobs (a Realm transaction, a pull-to-refresh, an activity result);
 * kind picks the job and target is what it acts on: 2 deletes a new delivery's line (CachedItem), 3
 * deletes a payment (Method2), 4 deletes a new inventory request's line (Reminder), 7 fetches the
 * online order again (AggregatorFragment), 13 reloads the
 * payment voucher screen's reward (PaymentVoucherActivity), 20 reloads the redemption screen's
 * member (RedemptionActivity), 21 puts a scanned voucher code into the redeem page (RedeemFragment), 22
 * fetches the rooms again (RoomsFragment).
 */
public final class NavigationEvent implements Realm.Transaction, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public NavigationEvent(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void execute(Realm realm) {
        if (kind == 2) {
            ((app.model.CachedItem) target).deleteFromRealm();
        }
        if (kind == 3) {
            ((Method2) target).deleteFromRealm();
        }
        if (kind == 4) {
            ((app.model.Reminder) target).deleteFromRealm();
        }
        if (kind == 5) {
            // A stock take line's delete icon (DispatchClickListener 8): the counted line goes.
            ((app.model.Receipt2) target).deleteFromRealm();
        }
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 7:
                AggregatorFragment fragment = (AggregatorFragment) target;
                fragment.orderPresenter.fetchOrder(fragment.order.requireOrderNumber());
                break;
            case 13:
                ((PaymentVoucherActivity) target).startRewardUpload();
                break;
            case 20:
                RedemptionActivity activity = (RedemptionActivity) target;
                activity.loadingDialog.show();
                activity.rewardPresenter.loadRewards(activity.order);
                break;
            case 22:
                ((RoomsFragment) target).fetchRooms(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 21) {
            ActivityResult activityResult = (ActivityResult) result;
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() == Activity.RESULT_OK && data != null) {
                ((EditText) ((RedeemFragment) target).binding.codeInput).setText(data.getStringExtra("code"));
            }
        }
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // Kind 9: the order cancel dialog's reason menu; the pick becomes the dialog's cancel
        // request and shows on its reason selector.
        adapters.CancelOrderDialogFragment fragment = (adapters.CancelOrderDialogFragment) target;
        fragment.cancelRequest = new app.model.CashCountDialogFragment(item.getItemId(), String.valueOf(item.getTitle()));
        ((android.widget.TextView) fragment.binding.reasonText).setText(item.getTitle());
        return true;
    }
}
