/*
 * Gives an Android Presentation its own LifecycleRegistry so it can act as a LifecycleOwner, and
 * drives that registry from the dialog's calls. Construction and onStart send ON_START, show sends
 * ON_RESUME, dismiss sends ON_PAUSE and onStop sends ON_STOP. The registry comes from a lazy built
 * with SupplierLambda and is read through getLifecycleRegistry.
 */
package app.report2;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

import app.callbacks.SupplierLambda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DualLifecyclePresentation extends Presentation implements LifecycleOwner {

    public final Lazy lifecycleOwnerLazy;
    public final LifecycleRegistry lifecycleRegistry;

    public DualLifecyclePresentation(Context context, Display display) {
        super(context, display);

        // Must be assigned before any getLifecycleRegistry call below, since those calls read this
        // Lazy.
        this.lifecycleOwnerLazy = LazyKt.lazy(new SupplierLambda(this, 27));

        // Reads the lazy value once here, and getLifecycle returns this stored reference.
        this.lifecycleRegistry = getLifecycleRegistry();

        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        return (LifecycleRegistry) lifecycleOwnerLazy.getValue();
    }

    @Override
    public final void dismiss() {
        // ON_PAUSE is sent before the Presentation is dismissed, whose onStop then sends ON_STOP.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.dismiss();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the registry is already STARTED, as it is after construction, this ON_START leaves
        // its state as it is.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void show() {
        super.show();
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

}
