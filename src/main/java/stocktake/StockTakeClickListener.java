package stocktake;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import app.delivery.ui.MenuItemClickListener;
import app.model.OrderAction;

import tormevel.id.android.R;
import tormevel.id.android.activities.ProductIndexActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.inventory.stock_take.StockTakePreviewActivity;

/**
 * The buttons of the new stock take: 0 adds a counted variant from the product list, 1 opens the
 * preview to submit (its result comes back under the screen's requestCode), 2 closes, 3 shows the
 * dot menu (clear all).
 */
public final class StockTakeClickListener implements View.OnClickListener {
    public final StockOpnameActivity activity;
    public final int action;

    public StockTakeClickListener(StockOpnameActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.startActivity(new Intent(activity, ProductIndexActivity.class)
                        .putExtra("action", OrderAction.MODIFY_STOCK_TAKE_ITEM));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.hold);
                break;
            case 1:
                activity.startActivityForResult(new Intent(activity, StockTakePreviewActivity.class), activity.requestCode);
                break;
            case 2:
                activity.finish();
                break;
            default:
                PopupMenu popupMenu = new PopupMenu(activity, activity.bindingCombined.dotMenu);
                popupMenu.inflate(R.menu.menu_clear_all);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(activity, 3));
                popupMenu.show();
                break;
        }
    }
}
