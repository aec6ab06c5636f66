package app.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The roles of the merged handlers.OrderHandler that the built code reaches under this name (that
 * file stays out of the build, see README). kind picks the role; primary, secondary and tertiary
 * hold different things in each, e.g. the views of a small layout (also under the names its
 * screens read them by).
 */
public final class OrderHandler {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public View cameraView;
    public View descriptionView;
    public View titleView;
    public View firstView;
    public View secondView;
    public View thirdView;

    public OrderHandler(ConstraintLayout layout, View view, View view2, View view3, int kind) {
        this.kind = kind;
        primary = view;
        secondary = view2;
        tertiary = view3;
        cameraView = view;
        descriptionView = view2;
        titleView = view3;
        firstView = view;
        secondView = view2;
        thirdView = view3;
    }

    public OrderHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        primary = obj;
        secondary = obj2;
        tertiary = obj3;
    }
}
