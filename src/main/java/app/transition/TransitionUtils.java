/*
 * Picks a view-property implementation once, at class load, by platform level, and sends every
 * static call to it. SDK 29 and above use TransitionUtilsApi29, and older levels use
 * TransitionUtilsImpl.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * impl is public and not final, so it can be reassigned, and that changes the behavior of every
 * later call.
 */
public abstract class TransitionUtils {
    public static TransitionUtilsImpl impl;
    /**
     * Float-typed property named translationAlpha, built with the argument 5 to ViewProperty.
     */
    public static final ViewProperty translationAlpha;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TransitionUtilsApi29();
        } else {
            impl = new TransitionUtilsImpl();
        }
        translationAlpha = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int value) {
        impl.setTransitionAlpha(view, value);
    }
}
