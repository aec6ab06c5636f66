package app.dispatch;

import android.content.Context;

import app.model.Order;
import app.redemption.BatchRejectTask;
import app.report2.ErrorDialogs;
import app.report2.OrderSyncManager;
import app.ui.support.ActionDispatcher;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.realm.Realm;

import org.json.JSONObject;

import tormevel.id.android.activities.baseFragment.NewOrderFragment;

/**
 * The answer to a redemption cancel of the order screen (ActionDispatcher.cancelRedemption, kind 7):
 * once the back end has cancelled it, the redemption is dropped here too (BatchRejectTask), then its
 * discount line (lineId, null when the order has none), and the order is recalculated, shown and
 * synced as for any removed discount.
 */
public final class RequestCallback implements JSONObjectRequestListener {
    public final ActionDispatcher presenter;
    public final int redemptionId;
    public final int kind;
    public final String lineId;

    public RequestCallback(ActionDispatcher presenter, int redemptionId, int kind, String lineId) {
        this.presenter = presenter;
        this.redemptionId = redemptionId;
        this.kind = kind;
        this.lineId = lineId;
    }

    @Override
    public void onResponse(JSONObject response) {
        NewOrderFragment fragment = (NewOrderFragment) presenter.payload;
        Context context = (Context) presenter.context;
        Realm.getDefaultInstance().executeTransaction(new BatchRejectTask(redemptionId, presenter));
        Order order = fragment.order;
        if (lineId != null) {
            order.removeDiscountById(lineId);
        }
        order.recalculate(context);
        fragment.getLoadingDialog().dismissIfShowing();
        fragment.refreshViews();
        new OrderSyncManager(context).syncOrder(order);
    }

    @Override
    public void onError(ANError error) {
        ((NewOrderFragment) presenter.payload).getLoadingDialog().dismissIfShowing();
        ErrorDialogs.showErrorDialog((Context) presenter.context, error);
    }
}
