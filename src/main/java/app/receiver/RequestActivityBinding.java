/*
 * Holds the root view and six child views of one inventory request layout in final fields. The
 * constructor sets them once, so screen code reads every view from this one object.
 */
package app.receiver;

import android.view.View;

/** View binding of the new inventory request screen in portrait (R.layout.activity_new_inventory_request). */
public final class RequestActivityBinding {
    public final View root;
    public final View addItemButton;
    public final View backButton;
    public final View dotMenu;
    public final View emptyRequestStockLayout;
    public final View recyclerView;
    public final View submitButton;

    /**
     * Each argument is stored unchanged, with no null checks.
     */
    public RequestActivityBinding(View root, View addItemButton, View backButton, View dotMenu, View emptyRequestStockLayout,
            View recyclerView, View submitButton) {
        this.root = root;
        this.addItemButton = addItemButton;
        this.backButton = backButton;
        this.dotMenu = dotMenu;
        this.emptyRequestStockLayout = emptyRequestStockLayout;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
