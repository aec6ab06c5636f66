package app.inventory.edit;

import app.callbacks2.MultiRoleHandler;
import app.refresh.Refreshable;

import android.app.Dialog;
import android.content.Intent;

import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles results delivered through e and refresh calls for the index activity.
 */
public final class InventoryRequestIndexCallback implements f.b_2, Refreshable {
    public final InventoryRequestIndexActivity activity;

    public InventoryRequestIndexCallback(InventoryRequestIndexActivity inventoryRequestIndexActivity) {
        this.activity = inventoryRequestIndexActivity;
    }

    @Override
    public void e(Object obj) {
        f.a_2 result = (f.a_2) obj;
        int i = InventoryRequestIndexActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(result, "result");

        // Only -1 in result.a opens the new-request screen; every other value is ignored.
        if (result.a == -1) {
            InventoryRequestIndexActivity activity = this.activity;

            Intent intent = new Intent(activity, NewInventoryRequestActivity.class);
            Intent intent2 = result.b;
            // If result.b is null, the extra is put as null rather than failing.
            intent.putExtra("storeCode", intent2 != null ? intent2.getStringExtra("storeCode") : null);

            activity.startActivity(intent);
        }
    }

    @Override
    public void refresh() {
        InventoryRequestIndexActivity activity = this.activity;
        Dialog dialog = activity.loadingDialog;

        // loadingDialog must be initialized before refresh, or this throws with its property name.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }

        // The dialog is shown before the presenter is checked. An unset presenter therefore throws
        // while the dialog is already visible.
        dialog.show();
        MultiRoleHandler presenter = activity.inventoryRequestPresenter;
        if (presenter != null) {
            presenter.requestInventory();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inventoryRequestPresenter");
            throw null;
        }
    }
}
