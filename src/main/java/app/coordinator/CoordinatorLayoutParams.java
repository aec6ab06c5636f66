/*
 * Holds per-child layout settings for a CoordinatorLayout: the superclass margins plus gravity,
 * anchor, keyline, inset-edge values and an optional Behavior. The attribute constructor reads
 * these from XML. When a behavior class name is given, it resolves the full class name, finds the
 * (Context, AttributeSet) constructor through a per-thread cache of reflected constructors, and
 * instantiates it. setBehavior swaps behaviors so the old one is detached before the new one is
 * attached to these params.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.attrs.AttrIds;
import app.exception.ExceptionFactory;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean blocksNestedScrolls;
    public boolean blocksTouchesBelow;
    public Behavior behavior;
    public View dodgeView;
    public View anchorView;
    public boolean hasBehavior = false;
    public boolean didChangeInsets;
    public int gravity = 0;
    public int anchorGravity = 0;
    public int keyline = -1;
    public int anchorId = -1;
    public int insetEdge = 0;
    public int dodgeInsetEdges = 0;
    public int offsetX;
    public int offsetY;
    public final Rect tempRect = new Rect();

    /**
     * Maps an interaction type to its blocking flag: 1 reads blocksNestedScrolls, 0 reads
     * blocksTouchesBelow, and any other value returns false.
     */
    public final boolean isBlockingInteraction(int type) {
        return switch (type) {
            case 1 -> blocksNestedScrolls;
            case 0 -> blocksTouchesBelow;
            default -> false;
        };
    }

    /**
     * Passing the behavior already held does nothing, so it is not detached and reattached.
     * Otherwise hasBehavior becomes true even when the new behavior is null.
     */
    public final void setBehavior(Behavior behavior) {
        Behavior behavior2 = this.behavior;
        if (behavior2 != behavior) {
            if (behavior2 != null) {
                behavior2.onDetached();
            }
            this.behavior = behavior;
            this.hasBehavior = true;
            if (behavior != null) {
                behavior.onAttached(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        Behavior behaviorRet;
        // The indices read below are positions in AttrIds.secondAttrIds, so reordering that array
        // changes which attribute each read gets.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.secondAttrIds);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // hasBehavior records only that the attribute exists; an empty value still leaves behavior
        // null.
        boolean hasValue = a.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String className = a.getString(3);
            String pkg = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(className)) {
                behaviorRet = null;
            } else {
                // Name resolution: ".MyBehavior" becomes the app package name plus that suffix,
                // and a bare "MyBehavior" gets the widget package and a dot in front. A name with
                // a dot anywhere else is used as is.
                if (className.startsWith(".")) {
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0 && !TextUtils.isEmpty(pkg)) {
                    className = pkg + '.' + className;
                }
                try {
                    // Reflected constructors are cached per thread by full class name, so each
                    // name is looked up once per thread. Class.forName is called without
                    // initializing the class, which happens on newInstance.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map cache = (Map) threadLocal.get();
                    if (cache == null) {
                        cache = new HashMap<>();
                        threadLocal.set(cache);
                    }
                    Constructor constructor = (Constructor) cache.get(className);
                    if (constructor == null) {
                        constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        cache.put(className, constructor);
                    }
                    // Any exception from loading, lookup or instantiation is caught below and
                    // rethrown as a RuntimeException that carries the resolved class name, so a
                    // bad name fails inflation.
                    behaviorRet = (Behavior) constructor.newInstance(context, attrs);
                } catch (Exception e2) {
                    throw new RuntimeException(ExceptionFactory.concat("Could not inflate Behavior subclass ", className), e2);
                }
            }
            this.behavior = behaviorRet;
        }
        a.recycle();
        // The behavior is attached only after the TypedArray is recycled, and only when one was
        // built.
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttached(this);
        }
    }

    /**
     * Without XML, both dimensions are -2 (WRAP_CONTENT), no behavior is set and the field
     * defaults above apply.
     */
    public CoordinatorLayoutParams() {
        super(-2, -2);
    }

    /**
     * These copying constructors pass p only to the superclass, so gravity, anchor, behavior and
     * the other fields here keep their defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

}
