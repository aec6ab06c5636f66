package callbacks;

import app.model.PaymentStatus;
import app.payment.PaymentEventListener;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import handlers.OrderHandler;

import org.json.JSONObject;

/**
 * The answer to the payment presenter's status check (payments/status): the payment's status, by
 * the code the back end sends, and the time the check was sent go to the presenter's listener.
 */
public final class OrderFetchCallback implements JSONObjectRequestListener {
    public final OrderHandler presenter;
    public final int kind;
    public final long startTime;

    public OrderFetchCallback(OrderHandler presenter, int kind, long startTime) {
        this.presenter = presenter;
        this.kind = kind;
        this.startTime = startTime;
    }

    @Override
    public void onResponse(JSONObject response) {
        PaymentStatus status = PaymentStatus.fromCode(response.optInt("status"));
        ((PaymentEventListener) presenter.secondary).onPaymentStatus(status, startTime);
    }

    @Override
    public void onError(ANError anError) {
        ((PaymentEventListener) presenter.secondary).onPaymentStatus(anError);
    }
}
