package app.report2;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

import app.callbacks.SupplierLambda;

/**
 * Drives its own lifecycle from Presentation callbacks: ON_START on creation and in onStart,
 * ON_RESUME on show, ON_PAUSE on dismiss, and ON_STOP in onStop.
 */
public abstract class DualLifecyclePresentation extends Presentation implements androidx.lifecycle.v_2 {

    public final F9.m_2 lifecycleOwnerLazy;
    public final androidx.lifecycle.x_2 lifecycleRegistry;

    public DualLifecyclePresentation(Context context, Display display) {
        super(context, display);

        this.lifecycleOwnerLazy = I3.z_2.n(new SupplierLambda(this, 27));

        // Reads the lazy value once here, and k0 returns this stored reference.
        this.lifecycleRegistry = getLifecycleRegistry();

        getLifecycleRegistry().u(androidx.lifecycle.n_2.ON_START);
    }

    public final androidx.lifecycle.x_2 getLifecycleRegistry() {
        return (androidx.lifecycle.x_2) lifecycleOwnerLazy.getValue();
    }

    @Override
    public final void dismiss() {
        // The Presentation is dismissed before ON_PAUSE is sent.
        super.dismiss();
        getLifecycleRegistry().u(androidx.lifecycle.n_2.ON_PAUSE);
    }

    @Override
    public final B6.b_2 k0() {
        return lifecycleRegistry;
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().u(androidx.lifecycle.n_2.ON_START);
    }

    @Override
    public void onStop() {
        super.onStop();
        getLifecycleRegistry().u(androidx.lifecycle.n_2.ON_STOP);
    }

    @Override
    public final void show() {
        super.show();
        getLifecycleRegistry().u(androidx.lifecycle.n_2.ON_RESUME);
    }

}
