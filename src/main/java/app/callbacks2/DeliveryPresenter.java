package app.callbacks2;

import android.app.Activity;
import android.content.Context;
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

    /** The store's inventories sync (StoreSessionHelper.syncInventories, kind 10): the context and the caller's handler. */
    public android.content.Context context;
    public app.report2.ErrorHandler handler;

    public DeliveryPresenter(int kind, android.content.Context context, app.report2.ErrorHandler handler) {
        this.kind = kind;
        this.context = context;
        this.handler = handler;
    }

    /** The acknowledgement of an inventory request (kind 15): the request and the screen's presenter, whose view hears. */
    public app.model.Order2 request;
    public MultiRoleHandler presenter;

    public DeliveryPresenter(int kind, app.model.Order2 request, MultiRoleHandler presenter) {
        this.kind = kind;
        this.request = request;
        this.presenter = presenter;
    }

    /**
     * Kind 15: the request was acknowledged; the screen's hideLoading confirms and closes it. Kind 10: the answer's groups, products, variants, modifiers and materials are stored (SyncCallback 15), then the
     * sync time, then the handler is told. Kind 4: the order is marked ready for pickup (OrderStateTransition step 9)
     * and the screen told.
     */
    @Override
    public void onResponse(org.json.JSONObject response) {
        if (kind == 15) {
            ((app.inventory.edit.InventoryRequestView) presenter.second).hideLoading();
            return;
        }
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        if (kind == 10) {
            realm.executeTransaction(new app.model.SyncCallback(context, realm, response, 15));
            realm.close();
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putLong("syncInventory", new java.util.Date().getTime()).commit();
            if (handler != null) {
                handler.onSuccess();
            }
            return;
        }
        realm.executeTransaction(new app.model.OrderStateTransition(order, realm, 9));
        realm.close();
        if (callback != null) {
            callback.onComplete();
        }
    }

    /** Kind 15 tells the screen, which stays open for another try; kind 10 shows the error, then hands it to the handler. */
    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        if (kind == 15) {
            ((app.inventory.edit.InventoryRequestView) presenter.second).onError(error);
            return;
        }
        if (kind == 10) {
            app.report2.ErrorDialogs.showError(context, error, new app.pos.ServiceFactory(6));
            if (handler != null) {
                handler.onError(error);
            }
            return;
        }
        if (callback != null) {
            callback.onFailure(error);
        }
    }
}
