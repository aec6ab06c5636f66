package layout;

import app.model.StockTake;
import app.report.StockTakeParser;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/** The stock take parser under the name the stock take detail's transaction (SyncCallback) calls it by. */
public final class LayoutNodes {

    public static StockTake parseStockTake(Realm realm, JSONObject json) throws JSONException {
        return StockTakeParser.parse(realm, json);
    }
}
