/*
 * Handles a click on the inventory detail screen, choosing between two actions by the mode fixed
 * at construction, each gated by a permission of the given employee. Mode 0 changes stock status:
 * an out-of-stock variant gets a confirm dialog to switch it back, and otherwise a date-time
 * picker opens. Any other mode opens the availability screen for the current variant. Without the
 * needed permission a short toast is shown instead.
 */
package app.adapter;

import app.model.Employee;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dialogs.ConfirmDialogFragment;
import app.dialogs.DateTimeFragment;
import kotlin.jvm.internal.Intrinsics;
import app.report2.Permission;

import tormevel.id.android.inventory.InventoryAvailabilityActivity;
import tormevel.id.android.inventory.InventoryDetailActivity;

import transport.channel.ContentInfoWrapper;
import transport.channel.MultiTypeDelegate;

public final class InventoryClickListener implements View.OnClickListener {
    public final int mode;

    public InventoryClickListener(Employee employee, InventoryDetailActivity inventoryDetailActivity, int mode) {
        this.mode = mode;
        this.employee = employee;
        this.activity = inventoryDetailActivity;
    }

    public final Employee employee;
    public final InventoryDetailActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        InventoryDetailActivity inventoryDetailActivity = this.activity;
        Employee employee = this.employee;
        // Only 0 selects the manage-stock path; every other value, not just 1, falls to the
        // default branch.
        switch (this.mode) {
            case 0:
                // Throws NullPointerException when no employee was given, before any permission is
                // checked.
                Intrinsics.checkNotNull(employee);
                if (employee.hasPermission(Permission.INVENTORY_MANAGE_STOCK)) {
                    if (inventoryDetailActivity.getVariant().isOutOfStockNow()) {
                        MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(inventoryDetailActivity, 16);
                        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                        // These are assigned through the class, so all ConfirmDialogFragment
                        // instances share them, and they must be set before show for this dialog
                        // to read them.
                        ConfirmDialogFragment.title = "Change to";
                        ConfirmDialogFragment.message = "IN STOCK";
                        ConfirmDialogFragment.binding = multiTypeDelegate;
                        confirmDialogFragment.show(inventoryDetailActivity.getSupportFragmentManager(), confirmDialogFragment.getTag());
                        // Cancel is turned off after show, so back presses and outside taps cannot
                        // dismiss the dialog.
                        confirmDialogFragment.setCancelable(false);
                        return;
                    }
                    ContentInfoWrapper contentInfoWrapper = new ContentInfoWrapper(inventoryDetailActivity, 15);
                    DateTimeFragment dateTimeFragment = new DateTimeFragment();
                    DateTimeFragment.sessionState = contentInfoWrapper;
                    dateTimeFragment.show(inventoryDetailActivity.getSupportFragmentManager(), dateTimeFragment.getTag());
                    return;
                }
                Toast.makeText(inventoryDetailActivity, "Employee has no permission to manage stock.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Intrinsics.checkNotNull(employee);
                if (employee.hasPermission(Permission.INVENTORY_VIEW_STOCK)) {
                    Intent intent = new Intent(inventoryDetailActivity, InventoryAvailabilityActivity.class);
                    // The variant code goes under the "variantCode" extra for the opened activity
                    // to read.
                    intent.putExtra("variantCode", inventoryDetailActivity.getVariant().getNonNullCode());
                    inventoryDetailActivity.startActivity(intent);
                    return;
                }
                Toast.makeText(inventoryDetailActivity, "Employee has no permission to view stock from another stores.", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
