package app.report;

import app.model.ProductHelper;
import app.model.Purchase;
import app.model.StockTake;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stock take of the stock back end (an entry of the stock take sync's "stock_takes", or the one
 * stock take of its detail) as the StockTake entity keeps it, with its mutations; nothing is
 * written: the caller stores it.
 */
public final class StockTakeParser {

    public static StockTake parse(Realm realm, JSONObject json) throws JSONException {
        StockTake stockTake = new StockTake();
        stockTake.setCode(json.getString("code"));
        stockTake.setQuantity(json.isNull("created_by_id") ? null : json.getInt("created_by_id"));
        stockTake.setBatch(json.isNull("created_by_name") ? null : json.getString("created_by_name"));
        stockTake.setLocation(json.isNull("created_by_phone_number") ? null : json.getString("created_by_phone_number"));
        // Times come as epoch seconds, as for deliveries and their returns.
        stockTake.setCountedAt(json.isNull("created") ? null : new Date(Long.parseLong(json.getString("created")) * 1000L));
        RealmList<Purchase> mutations = new RealmList<>();
        JSONArray array = json.optJSONArray("mutations");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            Purchase mutation = new Purchase();
            mutation.purchaseId = item.getInt("id");
            mutation.itemCount = item.getInt("delta");
            mutation.points = item.getInt("type");
            if (!item.isNull("status")) {
                mutation.discount = item.getInt("status");
            }
            mutation.purchasedAt = new Date(Long.parseLong(item.getString("created")) * 1000L);
            mutation.payment = ProductHelper.findProductByCode(item.getString("variant_code"));
            mutations.add(mutation);
        }
        stockTake.setLines(mutations);
        return stockTake;
    }
}
