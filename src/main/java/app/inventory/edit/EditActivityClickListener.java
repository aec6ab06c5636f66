/*
 * Handles two controls of the inventory request edit screen, picked by the action code given at
 * construction. Action 0 opens the acknowledgement confirmation screen for result, carrying the
 * request code and the activity's item map. Every other value closes the edit screen. The request
 * field is read at click time and must already be set.
 */
package app.inventory.edit;

import app.model.Order2;

import android.content.Intent;
import android.view.View;

import tormevel.id.android.inventory.request.AcknowledgementConfirmationActivity;
import tormevel.id.android.inventory.request.InventoryRequestEditActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditActivityClickListener implements View.OnClickListener {
    public final int action;
    public final InventoryRequestEditActivity activity;

    public EditActivityClickListener(InventoryRequestEditActivity inventoryRequestEditActivity, int i) {
        this.action = i;
        this.activity = inventoryRequestEditActivity;
    }

    public void onClick(View view) {
        InventoryRequestEditActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = InventoryRequestEditActivity.DEFAULT_VALUE;

                Intent intent = new Intent(activity, AcknowledgementConfirmationActivity.class);
                Order2 request = activity.request;
                // The request field starts null. Clicking before it is assigned throws
                // UninitializedPropertyAccessException naming "request", and no screen is started.
                if (request != null) {
                    intent.putExtra("requestCode", request.getCode2());
                    // The map is read when the click happens, so changes made to the items before
                    // that moment are what gets sent.
                    intent.putExtra("itemMap", activity.itemsByCode);
                    // Request code 1 tags the confirmation screen's result when it comes back to
                    // the edit activity.
                    activity.startActivityForResult(intent, 1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("request");
                    throw null;
                }

                break;
            }
            // Any action other than 0 finishes the activity.
            default: {
                int i2 = InventoryRequestEditActivity.DEFAULT_VALUE;
                activity.finish();

                break;
            }
        }
    }
}
