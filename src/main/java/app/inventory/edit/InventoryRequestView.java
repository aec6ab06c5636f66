/*
 * Contract a presenter uses to drive an inventory request screen: toggle loading, show a message,
 * and report success or an ANError failure.
 */
package app.inventory.edit;

import com.androidnetworking.error.ANError;

public interface InventoryRequestView {
    void hideLoading();

    void showLoading();

    void showMessage(String str);

    void onError(ANError aNError);

    void onSuccess();
}
