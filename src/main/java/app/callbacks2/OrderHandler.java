package app.callbacks2;

import adapters.NetworkCallback;
import adapters.OrderImportTransaction;

import android.content.Context;
import android.util.Base64;
import android.view.View;

import app.model.Document;
import app.model.Order;
import app.model.Promotion;
import app.model.Receipt;
import app.order.OrderUtils;
import app.pos.OrderRepository;
import app.handlers.ResponseHandler;
import app.redemption.RedemptionListener;
import app.report2.AppUtils2;
import app.report2.ErrorHandler;
import app.report2.StoreSessionHelper;
import app.ui.support.ActionDispatcher;

import tormevel.id.android.models.room.POSDatabase_Impl;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.realm.Realm;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsLogger;

/**
 * The order presenter: fetches, updates and receipts of orders against the ordering back end. Like
 * the other merged handlers, kind picks the role of an instance: 0 is the presenter (first = its
 * Context, second = the screen's callback, third = the logger), 1 to 4 are the request callbacks it
 * hands to its own requests (primary = the presenter), -1 is a holder of four views, 6 is the banner store,
 * 13 the answer of a reward's or voucher's redemption, and 22 the auto-lock screen's store-sync answer (primary = the screen, secondary = its store code,
 * tertiary = the answer of the inventory sync that follows).
 */
public final class OrderHandler implements JSONObjectRequestListener, ErrorHandler {
    public final int kind;
    public Object first;
    public Object second;
    public AnalyticsLogger third;
    // Other names the callers read the presenter's slots by.
    public Context context;
    public NetworkCallback callback;
    public NetworkCallback view;
    public Object listener;
    public AnalyticsLogger logger;
    // Request callbacks: the presenter, and what the request was for.
    public Object primary;
    public Object secondary;
    public Object tertiary;
    // View holders.
    public View itemCountView;
    public View priceView;
    public View totalView;
    public View actionView;
    public View root;
    public View backButton;
    public View displayList;
    public View swipeRefresh;

    public OrderHandler(Context context, Object callback) {
        this.kind = 0;
        this.first = context;
        this.context = context;
        this.second = callback;
        this.listener = callback;
        if (callback instanceof NetworkCallback) {
            this.callback = (NetworkCallback) callback;
            this.view = (NetworkCallback) callback;
        }
        this.third = AnalyticsLogger.factory.create(context);
        this.logger = this.third;
    }

    /** The banner store of POSDatabase (getBannerDao): first = the database, second = its insert adapter. */
    public OrderHandler(POSDatabase_Impl database) {
        this.kind = 6;
        this.first = database;
        this.second = new RealmQueryTask(database, 0);
    }

    /** Kind 6: the banners by position, as a LiveData that Room reloads whenever the banner table changes. */
    public final androidx.lifecycle.LiveData createBannerLiveData() {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) first;
        return database.getInvalidationTracker().createLiveData(new String[] {"banner"}, false, () -> {
            java.util.ArrayList<app.printer2.Banner> banners = new java.util.ArrayList<>();
            try (android.database.Cursor cursor = database.query(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM banner ORDER BY position"))) {
                while (cursor.moveToNext()) {
                    banners.add(new app.printer2.Banner(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("server_id")), cursor.getInt(cursor.getColumnIndexOrThrow("position")),
                            cursor.getString(cursor.getColumnIndexOrThrow("image_url"))));
                }
            }
            return banners;
        });
    }

    public OrderHandler(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        // The add-on row of ItemAdapter (26) reads its root and name views by these names.
        this.first = primary;
        this.second = secondary;
    }

    public OrderHandler(View first, View second, View third, View fourth) {
        this.kind = -1;
        this.itemCountView = first;
        this.priceView = second;
        this.totalView = third;
        this.actionView = fourth;
        this.root = first;
        this.backButton = second;
        this.displayList = third;
        this.swipeRefresh = fourth;
    }

    // The NFC tap screens (check balance, top up): their title.
    public View titleText;

    /** The NFC tap screens' binding (activity_nfc_tap): the root, back button and title. */
    public static OrderHandler inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(tormevel.id.android.R.layout.activity_nfc_tap, null, false);
        OrderHandler binding = new OrderHandler(root, root.findViewById(tormevel.id.android.R.id.nfcBackButton), null, null);
        binding.titleText = root.findViewById(tormevel.id.android.R.id.nfcTitleText);
        return binding;
    }

    private JSONObject storeBody() throws JSONException {
        JSONObject body = new JSONObject();
        body.put("store", context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("storeCode", ""));
        return body;
    }

    /** Open orders of the store. */
    public final void fetchOrders() {
        try {
            AppUtils2.postOrderingJson(context, "orders/open", storeBody()).getAsJSONObject(new OrderHandler(this, "fetchOpenOrder", null, 1));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Orders of the store created from the start of from's day to the end of to's day. */
    public final void fetchOrdersBetween(Date from, Date to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            JSONObject body = storeBody();
            body.put("from", format.format(from));
            body.put("to", format.format(to));
            String key = "fetchOpenOrder|" + format.format(from) + "|" + format.format(to);
            AppUtils2.postOrderingJson(context, "orders/index", body).getAsJSONObject(new OrderHandler(this, key, null, 2));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public final void fetchLastWeek() {
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        fetchOrdersBetween(weekAgo.getTime(), new Date());
    }

    public final void fetchOrder(String number) {
        try {
            JSONObject body = storeBody();
            body.put("order", number);
            AppUtils2.postOrderingJson(context, "orders/fetch", body).getAsJSONObject(new OrderHandler(this, number, null, 3));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the order as it now stands; the server's copy replaces the local one. */
    public final void updateOrder(Order order) {
        try {
            third.log("Updating order " + order.requireOrderNumber());
            AppUtils2.postOrderingJson(context, "orders/update", order.toJson(context, Boolean.TRUE)).getAsJSONObject(new OrderHandler(this, order.requireOrderNumber(), null, 4));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks the server to send the receipt to whichever of e-mail, mobile number and WhatsApp number is given. */
    public final void sendDigitalReceipt(Order order, String email, String mobile, String whatsapp) {
        try {
            JSONObject body = storeBody();
            body.put("order", order.requireOrderNumber());
            body.put("email", email);
            body.put("mobile_number", mobile);
            body.put("whatsapp_number", whatsapp);
            AppUtils2.postOrderingJson(context, "orders/send-receipt", body).getAsJSONObject(new OrderHandler(this, order.requireOrderNumber(), null, 5));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends the order's proof-of-payment photo (the file at its receipt photo path, in Base64); the
     * answer (app.handlers.ResponseHandler 4) tells the screen that it was uploaded or that it failed.
     */
    public final void uploadReceiptProof(Order order) {
        try {
            JSONObject body = storeBody();
            body.put("order", order.requireOrderNumber());
            body.put("photo", Base64.encodeToString(Files.readAllBytes(new File(order.getReceiptPhoto()).toPath()), Base64.NO_WRAP));
            AppUtils2.postOrderingJson(context, "orders/upload-payment-proof", body).getAsJSONObject(new ResponseHandler(4, this, order));
        } catch (JSONException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        if (kind == 13) {
            onRedeemed(response);
            return;
        }
        OrderHandler presenter = (OrderHandler) primary;
        NetworkCallback callback = presenter.second instanceof NetworkCallback ? (NetworkCallback) presenter.second : null;
        try (Realm realm = Realm.getDefaultInstance()) {
        switch (kind) {
            case 1:
                new OrderRepository(presenter.context).purgeOldOrders();
                // fall through: open and dated fetches import the same "orders" array
            case 2:
                realm.executeTransaction(new OrderImportTransaction(realm, response, presenter, kind == 1 ? 1 : 0));
                presenter.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putLong((String) secondary, new Date().getTime()).commit();
                if (callback != null) {
                    callback.onOrdersFetched();
                }
                return;
            case 3:
            case 4: {
                Order[] order = new Order[1];
                realm.executeTransaction(r -> order[0] = OrderUtils.parseOrderJson(r, response.optJSONObject("order") != null ? response.optJSONObject("order") : response, presenter.context));
                presenter.third.log((kind == 3 ? "Success fetch order " : "Success updated order ") + secondary);
                if (callback != null) {
                    if (kind == 3) {
                        callback.onOrderLoaded(order[0]);
                    } else {
                        callback.onSuccess();
                    }
                }
                return;
            }
            default:
                // A sent receipt is told to the order detail's cancel/receipt callback when it has one.
                if (presenter.second instanceof callbacks.OrderCancelCallback) {
                    ((callbacks.OrderCancelCallback) presenter.second).onReceiptSent();
                } else if (callback != null) {
                    callback.onSuccess();
                }
        }
        }
    }

    /** Kind 22: the store is synced; its inventories follow, answered by tertiary. */
    @Override
    public void onSuccess() {
        StoreSessionHelper.syncInventories((Context) primary, (ErrorHandler) tertiary, (String) secondary);
    }

    /**
     * Kind 13: the redemption of a reward (primary, a Document) or a voucher (a Receipt) for the order
     * (tertiary) went through; the redemption presenter's screen (secondary, ActionDispatcher 6) applies
     * the promotion it stands for under the redemption's id: a reward's through onRedeemed, a voucher's
     * through onRewardUpdated.
     */
    private void onRedeemed(JSONObject response) {
        try (Realm realm = Realm.getDefaultInstance()) {
            int redemptionId = response.getJSONObject("redemption").getInt("id");
            RedemptionListener listener = (RedemptionListener) ((ActionDispatcher) secondary).payload;
            boolean reward = primary instanceof Document;
            int promotionId = reward ? ((Document) primary).getPromotionId() : ((Receipt) primary).getTaxes();
            Promotion promotion = realm.where(Promotion.class).equalTo("id", promotionId).findFirst();
            if (reward) {
                listener.onRedeemed(redemptionId, promotion);
            } else {
                listener.onRewardUpdated(redemptionId, promotion);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onError(ANError error) {
        if (kind == 13) {
            ((RedemptionListener) ((ActionDispatcher) secondary).payload).onRedemptionError(error);
            return;
        }
        if (kind == 22) {
            ((ErrorHandler) tertiary).onError(error);
            return;
        }
        OrderHandler presenter = (OrderHandler) primary;
        NetworkCallback callback = presenter.second instanceof NetworkCallback ? (NetworkCallback) presenter.second : null;
        if (kind >= 3) {
            presenter.third.log("Failed request for order " + secondary);
        }
        if (kind == 5 && presenter.second instanceof callbacks.OrderCancelCallback) {
            ((callbacks.OrderCancelCallback) presenter.second).onSendReceiptError(error);
            return;
        }
        if (callback == null) {
            return;
        }
        if (kind == 3) {
            callback.onServerError(error);
        } else {
            callback.onRequestError(error);
        }
    }
}
