/*
 * Dispatches four controls of the new-request screen by the action code given at construction.
 * Action 0 opens the preview screen for result with the store code. Action 1 shows a clear-all
 * popup anchored on the dot menu. Action 2 closes the screen. Any other value opens the product
 * index to pick a request item, with a slide-in animation. Actions 0 and 1 read activity fields at
 * click time and throw UninitializedPropertyAccessException if those are still null.
 */
package app.inventory.edit;

import app.delivery.ui.MenuItemClickListener;
import app.model.OrderAction;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import tormevel.id.android.R;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.inventory.request.InventoryRequestPreviewActivity;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewInventoryRequestClickListener implements View.OnClickListener {
    public final int action;
    public final NewInventoryRequestActivity activity;

    public NewInventoryRequestClickListener(NewInventoryRequestActivity newInventoryRequestActivity, int i) {
        this.action = i;
        this.activity = newInventoryRequestActivity;
    }

    public void onClick(View view) {
        NewInventoryRequestActivity activity = this.activity;
        switch (action) {
            case 0: {
                int i = NewInventoryRequestActivity.RESULT_NONE;

                Intent intent = new Intent(activity, InventoryRequestPreviewActivity.class);
                String str = activity.storeCode;
                if (str != null) {
                    intent.putExtra("storeCode", str);
                    // The request code comes from the activity's requestCode field as it is at
                    // click time, so the result is matched against that value.
                    activity.startActivityForResult(intent, activity.requestCode);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("storeCode");
                    throw null;
                }

                break;
            }
            case 1: {
                int i2 = NewInventoryRequestActivity.RESULT_NONE;

                NewInventoryRequestBinding inventoryRequestBinding = activity.bindingCombined;
                if (inventoryRequestBinding != null) {
                    ImageView dotMenu = inventoryRequestBinding.dotMenu;

                    // Anchoring on the dot menu view places the popup at that icon.
                    PopupMenu popupMenu = new PopupMenu(activity, dotMenu);
                    popupMenu.inflate(R.menu.menu_clear_all);

                    // Menu item clicks are handled by a MenuItemClickListener tagged 2 with the
                    // activity; this listener does nothing once the popup is shown.
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(activity, 2));
                    popupMenu.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                    throw null;
                }

                break;
            }
            case 2: {
                int i3 = NewInventoryRequestActivity.RESULT_NONE;
                activity.finish();

                break;
            }
            // Reached by any action other than 0, 1 and 2, including negative values.
            default: {
                int i4 = NewInventoryRequestActivity.RESULT_NONE;
                Intent intent3 = new Intent(activity, ProductIndexActivity.class);
                // The product index screen receives OrderAction.MODIFY_REQUEST_ITEM under the
                // "action" key.
                intent3.putExtra("action", OrderAction.MODIFY_REQUEST_ITEM);

                activity.startActivity(intent3);
                // overridePendingTransition only affects a transition when it is called right
                // after startActivity, so these two calls must stay in this order.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);

                break;
            }
        }
    }
}
