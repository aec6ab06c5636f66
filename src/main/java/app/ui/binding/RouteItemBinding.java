/*
 * Binds one printing route row: it shows the assigned printer's name and icon, hides the action
 * icon when no route is set, and hides the separator while the row is expanded. executeBindings
 * reads state and expanded once, then updates each group of views only if its dirty bits are set:
 * 1 or 8 for the route views, 2 or 8 for the separator, 8 alone for the click listener. A tap
 * saves the row's assignment in a coroutine on the lifecycle scope of the activity that event
 * targets. The event's kind decides whether that is the document-type screen or the group screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks2.BindingAdapters;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callback.ClickHandler;

import tormevel.id.android.settings.printer.PrintingRouteByDocTypeActivity;
import tormevel.id.android.settings.printer.PrintingRouteByGroupActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dispatch.NavigationEvent;
import app.printer2.Printer2;
import app.printer3.PrinterRouteAssignment;
import app.printer3.SaveRouteByDocTypeCoroutine;
import app.printer3.SaveRouteByGroupCoroutine;

public final class RouteItemBinding extends ViewDataBinding implements ClickHandler.Listener {

    public static final int DEFAULT_FLAGS = 0;

    public final RelativeLayout itemLayout;
    public final TextView titleView;
    public final ImageView actionIconView;
    public final View separatorView;
    public final ImageView iconView;
    public final ClickHandler listener;

    /**
     * state, event and expanded are plain public fields, and setVariable accepts none of them, so
     * a new value shows only at a pass whose bits cover its views.
     */
    public PrinterRouteAssignment state;
    public NavigationEvent event;
    public boolean expanded;

    public long dirtyFlags;

    /**
     * Maps five views by index with no id table: slot 0 is the row layout, 1 the icon, 2 the
     * title, 3 the action icon and 4 the separator.
     */
    public RouteItemBinding(View view) {
        super(null, view, DEFAULT_FLAGS);

        Object[] bindings = mapBindings(null, view, 5, null, null);
        this.actionIconView = (ImageView) bindings[3];
        this.titleView = (TextView) bindings[2];
        this.iconView = (ImageView) bindings[1];
        this.separatorView = (View) bindings[4];
        // All bits are set while the views are wired; the flags are replaced with 8 below, before
        // the first rebind.
        this.dirtyFlags = -1L;
        this.actionIconView.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.separatorView.setTag(null);
        setRootTag(view);

        // A single listener with id 1; onClick does not branch on that id.
        this.listener = new ClickHandler(this, 1);

        // Bit 8 asks for the first full pass: route views, separator and click listener.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        PrinterRouteAssignment state;
        boolean expanded;
        int visibility;
        Printer2 printer;
        int iconRes;
        String name;
        int visibility3;
        synchronized (this) {
            prevFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        state = this.state;
        expanded = this.expanded;
        // Mask 9 covers bits 1 and 8; e.g. after invalidateAll the flags are 8, 8 & 9 = 8, so the
        // route views are refreshed.
        long flags = prevFlags & 9;
        if (flags != 0) {
            Object route;
            if (state != null) {
                route = state.route;
                printer = state.printer;
            } else {
                route = null;
                printer = null;
            }
            // A null state counts the same as no route.
            boolean value = route == null;
            if ((prevFlags & 9) != 0) {
                prevFlags |= value ? 128L : 64L;
            }
            // A route with no printer still shows the action icon, but with a null name and icon
            // resource 0.
            if (printer != null) {
                name = printer.name;
                iconRes = printer.getIconResource();
            } else {
                name = null;
                iconRes = 0;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so no route hides the action icon.
            if (value) {
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            name = null;
            visibility = 0;
            iconRes = 0;
        }
        // Mask 10 covers bits 2 and 8; e.g. 8 & 10 = 8 after invalidateAll, so the separator is
        // updated.
        if ((prevFlags & 10L) != 0) {
            if ((prevFlags & 10L) != 0) {
                prevFlags |= expanded ? 32L : 16L;
            }
            // Collapsed rows show the separator (0, VISIBLE) and expanded rows hide it (8, GONE).
            if (!expanded) {
                visibility3 = 0;
            } else {
                visibility3 = 8;
            }
        } else {
            visibility3 = 0;
        }
        if ((prevFlags & 9) != 0) {
            this.actionIconView.setVisibility(visibility);
            BindingAdapters.setTextIfChanged(this.titleView, name);
            this.iconView.setImageResource(iconRes);
        }
        // The listener is attached only on bit 8: the first pass and each invalidateAll.
        if ((prevFlags & 8) != 0) {
            this.itemLayout.setOnClickListener(this.listener);
        }
        if ((prevFlags & 10) != 0) {
            this.separatorView.setVisibility(visibility3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    /**
     * With no event the tap does nothing; otherwise event.kind picks the screen, 28 for the
     * document-type activity and any other kind for the group activity.
     */
    @Override
    public final void onClick(int id) {
        // state is passed on as is, even when null; the coroutine receives it along with the
        // activity.
        PrinterRouteAssignment state = this.state;
        NavigationEvent state3 = this.event;
        NavigationEvent state2 = state3;
        if (state2 != null) {
            switch (state2.kind) {
                case 28: {
                    int backStackEntryCount = PrintingRouteByDocTypeActivity.DEFAULT_VALUE;
                    // For kind 28, event.target has to be the document-type activity, or this cast
                    // throws ClassCastException.
                    PrintingRouteByDocTypeActivity activity = (PrintingRouteByDocTypeActivity) state2.target;
                    // Runs in the activity's lifecycle scope, so the save is cancelled if the
                    // activity is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRouteByDocTypeCoroutine(state, activity, null));
                    return;
                }
                default: {
                    Object obj = state2.target;
                    int backStackEntryCount = PrintingRouteByGroupActivity.DEFAULT_VALUE;
                    // Every kind other than 28 expects the group activity as target.
                    PrintingRouteByGroupActivity activity = (PrintingRouteByGroupActivity) obj;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRouteByGroupCoroutine(state, activity, null));
                    return;
                }
            }
        }
    }

    /**
     * Resetting to 8 reruns every group, because 8 falls within masks 9, 10 and 8.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * No variable ids are accepted, so data arrives only through the public fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
