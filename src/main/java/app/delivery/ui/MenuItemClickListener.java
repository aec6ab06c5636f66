/*
 * Answers popup menu clicks for four screens, and mode chooses both the type target must be and
 * the handling. Mode 0 serves the add-delivery screen, 1 the inventory index fragment, 2 the new
 * inventory request screen, and any other value the stock opname screen. Modes 0, 2 and the
 * default show the same non-cancelable clear-all confirmation, differing only in the presenter
 * given to it. Mode 1 opens stock screens only when inventory is enabled in saved preferences.
 * Every branch returns true, so the click counts as handled even when the item matches nothing.
 */
package app.delivery.ui;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.RequestHandler;

import transport.channel.ContentInfoWrapper;

import app.report2.Permission;
import app.dialogs.CancelDeliveryDialog;
import androidx.fragment.app.DialogFragment;
import app.actions.DialogAction;
import app.actions.DialogFactory;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.delivery.add.AddDeliveryActivity;
import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.inventory.request.NewInventoryRequestActivity;
import tormevel.id.android.inventory.stock_take.StockOpnameActivity;
import tormevel.id.android.inventory.stock_take.index.StockTakeIndexActivity;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int mode;
    public final Object target;

    public MenuItemClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(@Nullable final MenuItem menuItem) {
        // target is cast inside each branch, so an object of the wrong type for the mode fails
        // with ClassCastException only when a menu item is clicked.
        final Object obj = target;
        switch (mode) {
            case 0:
            {
                int i = AddDeliveryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.clearAll) {
                    final RequestHandler requestHandler = new RequestHandler("Are you sure you want to clear all items? This action can't be undone", "");
                    final AddDeliveryActivity activity = (AddDeliveryActivity) obj;
                    // Only this branch gives the dialog a presenter built from the screen itself.
                    // Mode 2 and the default use presenters built without it.
                    final ContentInfoWrapper contentInfoWrapper = new ContentInfoWrapper(activity, 10);

                    final CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                    cancelDeliveryDialog.highlighted = false;
                    cancelDeliveryDialog.content = requestHandler;
                    cancelDeliveryDialog.presenter = contentInfoWrapper;
                    // Because the dialog is not cancelable, back presses and outside taps cannot
                    // dismiss it, and the user has to answer the confirmation.
                    cancelDeliveryDialog.setCancelable(false);
                    cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

                    // getTag is read before show adds the dialog. For this fresh fragment it is
                    // null, so the dialog is added without a tag.
                    final String str = cancelDeliveryDialog.getTag();
                    cancelDeliveryDialog.show(activity.getSupportFragmentManager(), str);
                }
                return true;
            }
            case 1:
            {
                Intrinsics.checkNotNull(menuItem);
                final int itemId = menuItem.getItemId();
                final InventoryIndexFragment fragment = (InventoryIndexFragment) obj;

                if (itemId == R.id.stockRequest) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the item is clicked.
                    final Context context = fragment.requireContext();
                    // Both items read the same private "preferences" file. A missing
                    // "inventoryIsEnabled" key counts as false, so without it the user only sees
                    // the toast.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences.edit();
                    final boolean enabled = sharedPreferences.getBoolean("inventoryIsEnabled", false);

                    if (enabled) {
                        // The stock request item opens StockTakeIndexActivity directly, with no
                        // lock screen step, unlike the stock opname item below.
                        fragment.startActivity(new Intent(fragment.requireContext(), StockTakeIndexActivity.class));
                    } else {
                        Toast.makeText(fragment.requireContext(), "Inventory settings for this merchant is disabled", Toast.LENGTH_SHORT).show();
                    }
                } else if (itemId == R.id.stockOpname) {
                    final Context context = fragment.requireContext();
                    final SharedPreferences sharedPreferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    sharedPreferences2.edit();
                    final boolean enabled2 = sharedPreferences2.getBoolean("inventoryIsEnabled", false);

                    if (enabled2) {
                        // The stock opname item goes through LockScreenActivity first. It is
                        // launched by the fragment's resultLauncher, so the outcome returns to the
                        // fragment rather than starting a screen here.
                        final Intent intent = new Intent(fragment.requireContext(), LockScreenActivity.class);
                        final Permission permission = Permission.ORDER_CANCEL;
                        intent.putExtra("requiredPermission", 1000);
                        fragment.resultLauncher.launch(intent, null);
                    } else {
                        Toast.makeText(fragment.requireContext(), "Inventory settings for this merchant is disabled", Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
            case 2:
            {
                int i = NewInventoryRequestActivity.RESULT_NONE;
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.clearAll) {
                    final RequestHandler requestHandler = new RequestHandler("Are you sure you want to clear all items? This action can't be undone", "");
                    final DialogFactory dialogFactory = new DialogFactory();

                    final CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                    cancelDeliveryDialog.highlighted = false;
                    cancelDeliveryDialog.content = requestHandler;
                    cancelDeliveryDialog.presenter = dialogFactory;
                    cancelDeliveryDialog.setCancelable(false);
                    cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

                    // The cast comes after the dialog is built, so a wrong target type still fails
                    // before show is called.
                    final NewInventoryRequestActivity activity = (NewInventoryRequestActivity) obj;
                    final String str = cancelDeliveryDialog.getTag();
                    cancelDeliveryDialog.show(activity.getSupportFragmentManager(), str);
                }
                return true;
            }
            default:
            {
                int i = StockOpnameActivity.RESULT_NONE;
                Intrinsics.checkNotNull(menuItem);
                if (menuItem.getItemId() == R.id.clearAll) {
                    final RequestHandler requestHandler = new RequestHandler("Are you sure you want to clear all items? This action can't be undone", "");
                    final DialogAction dialogAction = new DialogAction(19);

                    final CancelDeliveryDialog cancelDeliveryDialog = new CancelDeliveryDialog();
                    cancelDeliveryDialog.highlighted = false;
                    cancelDeliveryDialog.content = requestHandler;
                    cancelDeliveryDialog.presenter = dialogAction;
                    cancelDeliveryDialog.setCancelable(false);
                    cancelDeliveryDialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);

                    final StockOpnameActivity activity = (StockOpnameActivity) obj;
                    final String str = cancelDeliveryDialog.getTag();
                    cancelDeliveryDialog.show(activity.getSupportFragmentManager(), str);
                }
                return true;
            }
        }
    }
}
