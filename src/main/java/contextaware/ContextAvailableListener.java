package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.injection.ServiceInjector;

import tormevel.id.android.kds.KDSActivity;

/**
 * Runs when an activity gets its context, before onCreate. Kind 1: the kitchen display injects
 * itself once from its Hilt activity component.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        KDSActivity activity = (KDSActivity) this.target;
        if (!activity.injected) {
            activity.injected = true;
            // The activity has no injected fields: the component is only looked up.
            ((ServiceInjector) activity.generatedComponent()).getClass();
        }
    }
}
