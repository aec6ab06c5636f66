/*
 * Receives the outcomes of an inventory load: its start, the loaded items, an empty result, or a
 * general, network or server ANError.
 */
package app.adapter;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;

public interface InventoryLoadCallback {
    void onError(ANError anError);

    void onItemsLoaded(ArrayList items);

    void onLoadStarted();

    void onEmpty();

    void onNetworkError(ANError anError);

    void onServerError(ANError anError);
}
