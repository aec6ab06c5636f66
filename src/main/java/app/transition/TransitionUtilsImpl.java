package app.transition;

import android.view.View;

// Moves a view and sets its transition alpha (below API 29: plain setters).
public class TransitionUtilsImpl {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(View view, int value) {
        view.setAlpha(value);
    }
}
