/*
 * Holds the shared drawing attributes for a shape drawable, so that newDrawable can build further
 * StateShapeDrawable instances from one state. The copy constructor shares the shape model,
 * listener and tint lists by reference but gives bounds its own Rect, so moving one state's bounds
 * leaves the other's unchanged.
 */
package app.promo;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import styling.StyleListener;

public class ShapeState extends Drawable.ConstantState {
    public float elevation;
    public ColorStateList fillTint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect bounds = null;
    public StyleListener listener;
    /**
     * These defaults leave the shape unchanged: scale 1, full alpha 255, and no translation or
     * rotation.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int rotation = 0;
    public int flags = 0;
    public int layer = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;
    public ShapeModel shape;

    @Override
    public final int getChangingConfigurations() {
        // Returning 0 reports no configuration changes that this state depends on.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        StateShapeDrawable shapeDrawable = new StateShapeDrawable(this);
        shapeDrawable.fromState = true;
        return shapeDrawable;
    }

    public ShapeState(ShapeState shapeState) {
        this.shape = shapeState.shape;
        this.listener = shapeState.listener;
        this.elevation = shapeState.elevation;
        this.fillTint = shapeState.fillTint;
        this.strokeTint = shapeState.strokeTint;
        this.tintMode = shapeState.tintMode;
        this.tintList = shapeState.tintList;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.flags = shapeState.flags;
        this.scaleY = shapeState.scaleY;
        this.translationX = shapeState.translationX;
        this.translationY = shapeState.translationY;
        this.rotation = shapeState.rotation;
        this.layer = shapeState.layer;
        this.style = shapeState.style;
        if (shapeState.bounds != null) {
            this.bounds = new Rect(shapeState.bounds);
        }
    }

    /**
     * A fresh state takes the given model, and every other field keeps its default.
     */
    public ShapeState(ShapeModel shape) {
        this.shape = shape;
        this.listener = null;
    }
}
