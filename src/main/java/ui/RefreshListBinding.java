package ui;

import android.view.View;

/**
 * View binding of the inventory request list (R.layout.activity_inventory_request_index): the refresh layout (its root),
 * the clear and action (filter menu) buttons, the empty panel and its text, the list and the search
 * field.
 */
public final class RefreshListBinding {
    public final View root;
    public final View clearButton;
    public final View actionButton;
    /** The action button, as the filter menu's click handler names it. */
    public final View menuButton;
    public final View emptyLayout;
    public final View recyclerView;
    public final View searchInput;
    public final View refreshLayout;
    public final View emptyText;

    public RefreshListBinding(View root, View clearButton, View actionButton, View emptyLayout, View recyclerView,
            View searchInput, View refreshLayout, View emptyText) {
        this.root = root;
        this.clearButton = clearButton;
        this.actionButton = actionButton;
        this.menuButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
