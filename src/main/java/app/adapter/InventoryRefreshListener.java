/*
 * Serves the inventory index fragment both as the result callback of a launched activity and as
 * its swipe-to-refresh listener. Both paths call startSync on the fragment. An OK result then
 * opens the inventory request list, and a refresh then clears the spinner.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import utils.FileUtils;

public final class InventoryRefreshListener implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {
    public final InventoryIndexFragment fragment;

    public InventoryRefreshListener(InventoryIndexFragment inventoryIndexFragment) {
        this.fragment = inventoryIndexFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(ActivityResult resultData) {
        Intrinsics.checkNotNullParameter(resultData, "it");
        // A cancelled result, or any other result code, does nothing: no sync and no navigation.
        if (resultData.getResultCode() == Activity.RESULT_OK) {
            InventoryIndexFragment inventoryIndexFragment = this.fragment;
            inventoryIndexFragment.startSync();
            inventoryIndexFragment.startActivity(new Intent(inventoryIndexFragment.requireContext(), InventoryRequestIndexActivity.class));
        }
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        InventoryIndexFragment inventoryIndexFragment = this.fragment;
        inventoryIndexFragment.startSync();
        FileUtils fileUtils = inventoryIndexFragment.binding;
        if (fileUtils != null) {
            // The spinner is switched off right after startSync returns, not when any sync work
            // ends.
            fileUtils.swipeRefreshLayout.setRefreshing(false);
        } else {
            // Always throws, naming binding, when the fragment has no binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
