/*
 * Acts as a pre-draw listener that dispatches on type. Type 0 treats target as a CoordinatorLayout
 * and calls onChildViewsChanged(0) before each frame. Any other type treats target as a
 * RotationTracker and calls onRotationChanged only when the view's rotation differs from the
 * stored value. Both paths return true, so drawing proceeds.
 */
package app.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.animation.RotationTracker;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Decides the cast applied to target; a target of the wrong class for its type throws
     * ClassCastException at pre-draw time.
     */
    public final int type;
    public final Object target;

    public PreDrawDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                coordinatorLayout.onChildViewsChanged(0);
                return true;
            default:
                RotationTracker rotationTracker = (RotationTracker) this.target;
                float rotation = rotationTracker.view.getRotation();
                if (rotationTracker.rotation != rotation) {
                    rotationTracker.rotation = rotation;
                    rotationTracker.onRotationChanged();
                }
                return true;
        }
    }
}
