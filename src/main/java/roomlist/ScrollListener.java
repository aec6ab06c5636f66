package roomlist;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.rooms.RoomsFragment;

/** Pull-to-refresh on the rooms screen only works with its room view scrolled to the top. */
public final class ScrollListener implements View.OnScrollChangeListener {
    public final RoomsFragment fragment;

    public ScrollListener(RoomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ((SwipeRefreshLayout) fragment.getBinding().refreshLayout).setEnabled(scrollY == 0);
    }
}
