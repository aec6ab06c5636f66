/*
 * Holds a layout root and exactly two line labels, each set once by the constructor.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding {
    public final TextView lblLine1;
    public final TextView lblLine2;
    public final ConstraintLayout rootView;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public ThreeTextBinding(ConstraintLayout rootView, TextView lblLine1, TextView lblLine2) {
        this.rootView = rootView;
        this.lblLine1 = lblLine1;
        this.lblLine2 = lblLine2;
    }
}
