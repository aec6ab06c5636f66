package app.navigation;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import app.report2.AppUtils2;
import app.report2.StoreSessionHelper;

import tormevel.id.android.R;
import tormevel.id.android.access.EasyAccessFragment;

/**
 * The easy-access screen's menu: its refresh item syncs the store, whose settings hold the custom
 * links; the list stays hidden behind the progress bar until the fragment hears the sync ended.
 */
public final class NavigationCallback implements PopupMenu.OnMenuItemClickListener {
    public final EasyAccessFragment fragment;

    public NavigationCallback(EasyAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.refreshLinks) {
            return false;
        }
        AppUtils2.hide(fragment.binding.recyclerView);
        AppUtils2.show(fragment.binding.progressBar);
        try {
            StoreSessionHelper.syncStore((AppCompatActivity) fragment.requireActivity(), fragment);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
