package app.handlers;

import android.view.View;

/**
 * Shared by several callers; here the view binding of the two-pane (tablet, landscape) cash flow
 * screen: the list pane and the detail pane beside it.
 */
public final class MemberPresenter {
    public View root;
    public View addExpenseButton;
    public View emptyCashFlowLayout;
    public View detailContainer;
    public View listPane;
    public View recyclerView;

    public MemberPresenter(View root, View addExpenseButton, View emptyCashFlowLayout, View detailContainer, View listPane,
            View recyclerView) {
        this.root = root;
        this.addExpenseButton = addExpenseButton;
        this.emptyCashFlowLayout = emptyCashFlowLayout;
        this.detailContainer = detailContainer;
        this.listPane = listPane;
        this.recyclerView = recyclerView;
    }
}
