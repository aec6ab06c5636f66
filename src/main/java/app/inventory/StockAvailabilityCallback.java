package app.inventory;

import app.adapter.InventoryLoadCallback;
import app.model.Product;
import app.presenter.Handler2;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import io.realm.Realm;

import java.util.Date;

import org.json.JSONObject;

/**
 * The answer to "inventories/set-stock-availability": once the server has taken it, the variant's
 * out-of-stock flag and date are stored here too and the screen redrawn; a failure goes to the presenter's screen.
 */
public final class StockAvailabilityCallback implements JSONObjectRequestListener {
    public final Handler2 presenter;
    public final Product product;
    public final boolean outOfStock;
    public final Date until;

    public StockAvailabilityCallback(Handler2 presenter, Product product, boolean outOfStock, Date until) {
        this.presenter = presenter;
        this.product = product;
        this.outOfStock = outOfStock;
        this.until = until;
    }

    @Override
    public void onResponse(JSONObject response) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                product.setOutOfStock(outOfStock);
                product.setOutOfStockUntil(until);
            });
        } finally {
            realm.close();
        }
        // The screen closes its loading dialog and shows the variant's new state.
        ((InventoryLoadCallback) presenter.secondary).onLoadStarted();
    }

    @Override
    public void onError(ANError error) {
        ((InventoryLoadCallback) presenter.secondary).onServerError(error);
    }
}
