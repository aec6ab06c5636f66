/*
 * Holds the cash position dialog's views, used both when starting and when ending a shift.
 */
package app.bindings;

import android.view.View;

/** View binding of the cash position dialog (start or end of a shift). */
public final class ListBinding {
    public final View root;
    public final View amountInput;
    public final View amountCaption;
    public final View amountText;
    public final View cancelButton;
    public final View startButton;
    public final View titleText;
    public final View endButton;

    /**
     * The parameter order differs from the field order: endButton is sixth and startButton last,
     * so callers must pass them in this order or the two buttons swap.
     */
    public ListBinding(View root, View amountInput, View amountCaption, View amountText, View cancelButton,
            View endButton, View titleText, View startButton) {
        this.root = root;
        this.amountInput = amountInput;
        this.amountCaption = amountCaption;
        this.amountText = amountText;
        this.cancelButton = cancelButton;
        this.startButton = startButton;
        this.titleText = titleText;
        this.endButton = endButton;
    }
}
