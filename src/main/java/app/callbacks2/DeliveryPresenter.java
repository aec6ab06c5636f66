package app.callbacks2;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.room.RoomDatabase;

/**
 * Shared by several callers: POSDatabase's room-table store, and the view binding of the cash position screen: the back button
 * and the amount field that opens the edit dialog.
 */
public final class DeliveryPresenter implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    public View root;
    public ImageView backButton;
    public EditText amountField;
    /** With an activity, the presenter of the sign-in screen's terminal registration. */
    public Object activity;

    /** POSDatabase's room-table store (getProductDao): the database and its insert adapter. */
    public RoomDatabase database;
    public Object dao;

    public DeliveryPresenter(RoomDatabase database, Object dao) {
        this.database = database;
        this.dao = dao;
    }

    public DeliveryPresenter(View root, ImageView backButton, EditText amountField) {
        this.root = root;
        this.backButton = backButton;
        this.amountField = amountField;
    }

    public DeliveryPresenter(Activity activity) {
        this.activity = activity;
    }

    // A one-line row (the approval list's status rows, StatusListAdapter kind 0): the row and its text.
    public int kind;
    public View childView;

    public DeliveryPresenter(int kind, View root, View childView) {
        this.kind = kind;
        this.root = root;
        this.childView = childView;
    }

    /** The new delivery preview screen's presenter (kind 14): the screen, also its view. */
    public Object view;

    public DeliveryPresenter(int kind, Activity activity, Object view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    /** The new-order screen's ready-for-pickup request (kind 4): the screen's callback and the order. */
    public adapters.NetworkCallback callback;
    public app.model.Order order;

    public DeliveryPresenter(int kind, adapters.NetworkCallback callback, app.model.Order order) {
        this.kind = kind;
        this.callback = callback;
        this.order = order;
    }

    /** Kind 4: the order is marked ready for pickup (OrderStateTransition step 9) and the screen told. */
    @Override
    public void onResponse(org.json.JSONObject response) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.executeTransaction(new app.model.OrderStateTransition(order, realm, 9));
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
