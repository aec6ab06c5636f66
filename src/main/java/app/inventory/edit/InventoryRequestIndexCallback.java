/*
 * Serves the inventory request index screen in two roles. As an activity result callback, it opens
 * the new-request screen when a launched activity returns OK, forwarding the returned store code.
 * As a swipe-refresh listener, it shows the loading dialog and then asks the presenter to load
 * inventory requests. Both paths read fields of the activity when the event fires. The refresh
 * path throws UninitializedPropertyAccessException if the dialog or presenter has not been set
 * yet.
 */
package app.inventory.edit;

import app.callbacks2.MultiRoleHandler;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryRequestIndexCallback implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final InventoryRequestIndexActivity activity;

    public InventoryRequestIndexCallback(InventoryRequestIndexActivity inventoryRequestIndexActivity) {
        this.activity = inventoryRequestIndexActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast assumes the callback was registered with a contract that yields ActivityResult;
        // any other result type fails here with ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        int i = InventoryRequestIndexActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(result, "result");

        // Only -1 as the result code opens the new-request screen; every other value is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            InventoryRequestIndexActivity activity = this.activity;

            Intent intent = new Intent(activity, NewInventoryRequestActivity.class);
            Intent intent2 = result.getData();
            // If the result has no data, the extra is put as null rather than failing.
            intent.putExtra("storeCode", intent2 != null ? intent2.getStringExtra("storeCode") : null);

            // The screen is started with plain startActivity, so its outcome does not come back
            // through this callback.
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        InventoryRequestIndexActivity activity = this.activity;
        // The dialog is only shown here; nothing in this class hides it.
        Dialog dialog = activity.loadingDialog;

        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        // The dialog is shown before the presenter is checked, so a missing presenter throws while
        // the dialog is already visible.
        dialog.show();
        MultiRoleHandler presenter = activity.inventoryRequestPresenter;
        if (presenter != null) {
            // No arguments are passed; the presenter alone decides what to reload.
            presenter.requestInventory();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryRequestPresenter");
            throw null;
        }
    }
}
