/*
 * Holds a refreshable list screen's empty-state panel, RecyclerView, search bar and its text
 * field, the refresh layout and a count text view.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.core.TormevelSwipeRefreshLayout;

public final class SwipeListBinding {
    public final RelativeLayout emptyLayout;
    public final RecyclerView listView;
    public final ConstraintLayout searchField;
    public final EditText searchText;
    public final TormevelSwipeRefreshLayout refreshLayout;
    public final TextView countView;

    /**
     * Of the two refresh layout arguments, the first, the root, is not stored, and layout3 becomes
     * refreshLayout.
     */
    public SwipeListBinding(TormevelSwipeRefreshLayout layout, RelativeLayout relativeLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout, EditText editText, TormevelSwipeRefreshLayout layout3, TextView textView) {
        this.emptyLayout = relativeLayout;
        this.listView = recyclerView;
        this.searchField = constraintLayout;
        this.searchText = editText;
        this.refreshLayout = layout3;
        this.countView = textView;
    }
}
