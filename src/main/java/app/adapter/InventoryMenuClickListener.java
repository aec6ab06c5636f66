/*
 * Handles two buttons of the inventory index screen, chosen by the action value. Action 0 opens
 * variant creation with a slide transition, but only if the productCreationEnabled preference is
 * true; otherwise it shows a toast. Any other action shows the inventory index popup menu,
 * anchored on the back view of the fragment's binding, and routes item clicks to a
 * MenuItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.delivery.ui.MenuItemClickListener;

import androidx.fragment.app.Fragment;

import tormevel.id.android.R;
import tormevel.id.android.activities.LockScreenActivity;
import tormevel.id.android.activities.VariantCreationActivity;
import tormevel.id.android.inventory.InventoryIndexFragment;
import tormevel.id.android.models.room.POSDatabase;

import android.content.Intent;

import utils.FileUtils;

public final class InventoryMenuClickListener implements View.OnClickListener {
    public final int action;

    public InventoryMenuClickListener(InventoryIndexFragment inventoryIndexFragment, int action) {
        this.action = action;
        this.fragment = inventoryIndexFragment;
    }

    public final InventoryIndexFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects product creation; any other value shows the popup menu.
        switch (this.action) {
            case 0:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Both branches read the same "preferences" file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                POSDatabase.Companion.getInstance(context).getBannerDao();
                // A missing key reads as false, so creation is refused until the preference is
                // written as true.
                if (sharedPreferences.getBoolean("productCreationEnabled", false)) {
                    Fragment baseFragment2 = this.fragment;
                    Context fragmentContext = baseFragment2.getContext();
                    baseFragment2.startActivity(new Intent(fragmentContext, (Class<?>) VariantCreationActivity.class));
                    // The transition override follows startActivity so that it applies to that
                    // launch.
                    baseFragment2.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    return;
                }
                Context toastContext = this.fragment.requireContext();
                Toast.makeText(toastContext, "Product creation is not allowed.", Toast.LENGTH_SHORT).show();
                return;
            default:
                InventoryIndexFragment inventoryIndexFragment = this.fragment;
                Context menuContext = inventoryIndexFragment.requireContext();
                FileUtils fileUtils = this.fragment.binding;
                // The popup is anchored on binding.back, so a null binding cannot show the menu
                // and ends in the exception below.
                if (fileUtils != null) {
                    PopupMenu popupMenu = new PopupMenu(menuContext, fileUtils.back);
                    popupMenu.inflate(R.menu.inventory_index_menu);
                    Context intentContext = this.fragment.requireContext();
                    Intent intent = new Intent(intentContext, LockScreenActivity.class);
                    SharedPreferences sharedPreferences2 = this.fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    String string = sharedPreferences2.getString("employeeCode", "");
                    Intrinsics.checkNotNull(string);
                    intent.putExtra("loggedInEmployeeCode", string);
                    // Menu item clicks go back to the same fragment through a
                    // MenuItemClickListener in mode 1.
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(inventoryIndexFragment, 1));
                    popupMenu.show();
                    return;
                }
                // This call always throws UninitializedPropertyAccessException naming binding, so
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
