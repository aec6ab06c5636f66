/*
 * Holds the cash flow detail screen's views, found elsewhere and passed in: its root, the back
 * button, and the views for amount, date, title, type and note.
 */
package databinding;

import android.view.View;

/** View binding of the cash flow detail screen. */
public final class CashFlowDetailBinding {
    public final View root;
    public final View amountView;
    public final View backButton;
    public final View dateView;
    public final View titleView;
    public final View noteLayout;
    public final View noteView;
    public final View typeView;

    /**
     * Takes each view as given, without checks; all are plain View, so callers cast to the widget
     * type they need.
     */
    public CashFlowDetailBinding(View root, View amountView, View backButton, View dateView, View titleView, View noteLayout,
            View noteView, View typeView) {
        this.root = root;
        this.amountView = amountView;
        this.backButton = backButton;
        this.dateView = dateView;
        this.titleView = titleView;
        this.noteLayout = noteLayout;
        this.noteView = noteView;
        this.typeView = typeView;
    }
}
