package app.adapter;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.kotlin.NullChecks;

import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.inventory.request.InventoryRequestIndexActivity;

import app.refresh.RefreshListener;

import app.result.ResultData;
import app.result.ResultListener;

import app.util.FileUtils;

/**
 * Both a successful result and pull-to-refresh restart the fragment's sync.
 */
public final class InventoryRefreshListener implements ResultListener, RefreshListener {
    public final InventoryIndexFragment fragment;

    public InventoryRefreshListener(InventoryIndexFragment inventoryIndexFragment) {
        this.fragment = inventoryIndexFragment;
    }

    @Override // app.result.ResultListener
    public void onResult(Object obj) {
        ResultData resultData = (ResultData) obj;
        NullChecks.checkNotNullParameter(resultData, "it");
        // -1 is Activity.RESULT_OK; any other code, cancel included, leaves the fragment as it is.
        if (resultData.resultCode == -1) {
            InventoryIndexFragment inventoryIndexFragment = this.fragment;
            inventoryIndexFragment.startSync();
            inventoryIndexFragment.startActivity(new Intent(inventoryIndexFragment.requireContext(), InventoryRequestIndexActivity.class));
        }
    }

    @Override // app.refresh.RefreshListener
    public void onRefresh() {
        InventoryIndexFragment inventoryIndexFragment = this.fragment;
        // The spinner is hidden as soon as startSync returns, not when syncing ends.
        inventoryIndexFragment.startSync();
        FileUtils fileUtils = inventoryIndexFragment.binding;
        if (fileUtils != null) {
            ((SwipeRefreshLayout) fileUtils.swipeRefresh).setRefreshing(false);
        } else {
            // binding is null until the fragment sets it, so a refresh before that ends in an
            // exception here.
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }
}
