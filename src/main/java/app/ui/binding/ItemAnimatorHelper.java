package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The favourites list's binding: its RecyclerView. The two-argument constructor ignores the header.
 */
public final class ItemAnimatorHelper {
    public final RecyclerView recyclerView;

    public ItemAnimatorHelper(LinearLayout header, RecyclerView categoryListView) {
        this.recyclerView = categoryListView;
    }

}
