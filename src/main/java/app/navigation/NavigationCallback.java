package app.navigation;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks2.ApiCallback;
import app.report2.AppUtils2;

import tormevel.id.android.R;
import tormevel.id.android.access.EasyAccessFragment;

/**
 * The easy-access screen's menu: its refresh item fetches the POS settings, which hold the custom
 * links (saved as the settings sync saves them); the list stays hidden behind the progress bar until
 * the fragment hears the fetch ended.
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
        AppUtils2.postOrderingRequest(fragment.requireContext(), "settings/fetch", null)
                .getAsJSONObject(new ApiCallback(10, fragment.requireContext(), fragment));
        return true;
    }
}
