package app.dispatch;

import app.handlers.RequestHandler;
import app.report2.ErrorDialogs;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import org.json.JSONObject;
import tormevel.id.android.delivery.DeliveryInfoFragment;

/**
 * The answer to a delivery request sent to the fleet (kind 3): on success the order's delivery tasks
 * are fetched again (which refreshes the delivery info screen); on failure the screen's loading
 * dialog closes and the error is shown.
 */
public final class AlertDialogBuilder implements JSONObjectRequestListener {
    public final RequestHandler presenter;
    public final int orderId;
    public final int kind;

    public AlertDialogBuilder(RequestHandler presenter, int orderId, int kind) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        presenter.fetchDeliveryTasks(orderId);
    }

    @Override
    public void onError(ANError error) {
        DeliveryInfoFragment fragment = (DeliveryInfoFragment) presenter.payload;
        fragment.getLoadingDialog().dismiss();
        ErrorDialogs.showError(fragment.requireContext(), error);
    }
}
