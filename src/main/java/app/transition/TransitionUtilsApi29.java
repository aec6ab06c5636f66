package app.transition;

import android.view.View;

// From API 29 on the view's own methods do it.
public class TransitionUtilsApi29 extends TransitionUtilsImpl {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, int value) {
        view.setTransitionAlpha(value);
    }
}
