/*
 * Handles taps on the add-delivery screen, and the mode set at construction picks the action. Mode
 * 0 opens the clear-all popup on the dot menu. Mode 1 opens the product list, mode 2 opens the
 * preview for a result, and any other value finishes the screen. Each branch reads the activity's
 * state at tap time, so bindingCombined and storeCode must already be set.
 */
package app.delivery.ui;

import app.model.OrderAction;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import tormevel.id.android.R;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;

public final class AddDeliveryClickListener implements View.OnClickListener {

    public final int mode;
    public final AddDeliveryActivity activity;

    public AddDeliveryClickListener(final AddDeliveryActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull final View v) {
        switch (mode) {
            case 0:
            {
                int i = AddDeliveryActivity.DEFAULT_VALUE;
                final AddDeliveryActivity activity = this.activity;

                final BindingCombined bindingCombined = activity.bindingCombined;
                // A null binding means the screen was not set up yet. The throw reports it as an
                // uninitialized property, and no popup is built.
                if (bindingCombined == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                    throw null;
                }

                final ImageView dotMenu = bindingCombined.dotMenu;
                // The popup is anchored to the dot menu icon, so it opens beside it. Its item
                // clicks go to MenuItemClickListener mode 0, which handles the clear-all entry.
                final PopupMenu popupMenu = new PopupMenu(activity, dotMenu);
                popupMenu.inflate(R.menu.menu_clear_all);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(activity, 0));
                popupMenu.show();
                return;
            }
            case 1:
            {
                int i = AddDeliveryActivity.DEFAULT_VALUE;

                final Intent intent = new Intent(activity, ProductIndexActivity.class);
                intent.putExtra("action", OrderAction.MODIFY_DELIVERY_ITEM);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.nowt, R.anim.connections);
                return;
            }
            case 2:
            {
                int i = AddDeliveryActivity.DEFAULT_VALUE;

                final Intent intent = new Intent(activity, AddDeliveryPreviewActivity.class);
                final String str = activity.storeCode;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storeCode");
                    throw null;
                }
                intent.putExtra("storeCode", str);
                // The preview is started for a result with the activity's own requestCode, so the
                // activity can match the reply when it comes back. An unset storeCode throws
                // before anything starts.
                activity.startActivityForResult(intent, activity.requestCode);
                return;
            }
            default:
            {
                int i = AddDeliveryActivity.DEFAULT_VALUE;
                activity.finish();
                return;
            }
        }
    }
}
