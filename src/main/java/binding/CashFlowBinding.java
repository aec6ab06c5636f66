/*
 * Holds the cash flow screen's views, passed in already found: the root, the add-expense button,
 * the empty cash flow layout and the recycler view.
 */
package binding;

import android.view.View;

/** View binding of the one-pane cash flow screen. */
public final class CashFlowBinding {
    public final View root;
    public final View addExpenseButton;
    public final View emptyCashFlowLayout;
    public final View recyclerView;

    public CashFlowBinding(View root, View addExpenseButton, View emptyCashFlowLayout, View recyclerView) {
        this.root = root;
        this.addExpenseButton = addExpenseButton;
        this.emptyCashFlowLayout = emptyCashFlowLayout;
        this.recyclerView = recyclerView;
    }
}
