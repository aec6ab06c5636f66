package layouts;

import android.view.View;

/**
 * Binding of the order merge dialog (OrderComparisonFragment): its buttons and the two orders'
 * numbers, item counts and totals, each assigned after the layout's views are found.
 */
public final class DialogOrderComparisonBinding {
    public final int kind;
    public View topLeftCorner;
    public View topRightCorner;
    public View topRightSize;
    public View bottomRightSize;
    public View bottomLeftSize;
    public View bottomRightCorner;
    public View bottomLeftCorner;
    public View topLeftSize;
    public View topLeftEdge;
    public View topRightEdge;
    public View bottomRightEdge;
    public View bottomLeftEdge;

    public DialogOrderComparisonBinding(int kind) {
        this.kind = kind;
    }
}
