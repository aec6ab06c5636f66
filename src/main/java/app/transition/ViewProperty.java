/*
 * Exposes one of two View values to property animators. Kind 5 reads and writes the transition
 * alpha as a Float; any other kind reads and writes the clip bounds as a Rect.
 */
package app.transition;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

// A view property that transitions animate: kind 5 the transition alpha, kind 6 the clip bounds.
public final class ViewProperty extends Property<View, Object> {
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(View view) {
        return kind == 5 ? (Object) view.getTransitionAlpha() : view.getClipBounds();
    }

    @Override
    public void set(View view, Object value) {
        // The value must match the kind, or the cast throws ClassCastException.
        if (kind == 5) {
            view.setTransitionAlpha((Float) value);
        } else {
            view.setClipBounds((Rect) value);
        }
    }
}
