/*
 * One listener class serves two controls of the inventory request detail screen, picked by the
 * action code given at construction. Action 0 opens the edit screen for the request being shown.
 * Every other value closes the detail screen.
 */
package app.inventory.edit;

import android.content.Intent;
import android.view.View;

import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;
import tormevel.id.android.inventory.request.InventoryRequestEditActivity;

public final class DetailActivityClickListener implements View.OnClickListener {
    public final int action;
    public final InventoryRequestDetailActivity activity;

    public DetailActivityClickListener(InventoryRequestDetailActivity inventoryRequestDetailActivity, int i) {
        this.action = i;
        this.activity = inventoryRequestDetailActivity;
    }

    public void onClick(View view) {
        InventoryRequestDetailActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = InventoryRequestDetailActivity.defaultValue;

                // The shown request's code is passed under the "code" key so the edit screen knows
                // which request to open.
                Intent intent = new Intent(activity, InventoryRequestEditActivity.class);
                intent.putExtra("code", activity.getRequest().getCode2());
                // Request code 1 tags the edit screen's result when it returns to this activity.
                activity.startActivityForResult(intent, 1);

                break;
            }
            // Any action other than 0, not just 1, finishes the activity.
            default: {
                int i2 = InventoryRequestDetailActivity.defaultValue;
                activity.finish();

                break;
            }
        }
    }
}
