package preview;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.cache.disk.TaggedDispatcher;
import app.dialogs.CancelDeliveryDialog;
import app.handlers.RequestHandler;

import tormevel.id.android.inventory.stock_take.StockTakePreviewActivity;

/**
 * The stock take preview's buttons: 0 asks to confirm, then submits the counted lines as stock
 * adjustments (TaggedDispatcher's stock take branch); any other action closes the preview.
 */
public final class RealmObjectContext implements View.OnClickListener {
    public final StockTakePreviewActivity activity;
    public final int action;

    public RealmObjectContext(StockTakePreviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != 0) {
            activity.finish();
            return;
        }
        CancelDeliveryDialog dialog = new CancelDeliveryDialog();
        dialog.highlighted = false;
        dialog.content = new RequestHandler("Are you sure you want to adjust these inventories?", "");
        dialog.presenter = new TaggedDispatcher(activity, 0);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        dialog.show(activity.getSupportFragmentManager(), "confirm");
        dialog.setCancelable(false);
    }
}
