package app.core;

import app.runtime.Function;
import app.runtime.Unit;

import app.kotlin.LambdaBase;

import app.functions.ActionCallback;
import app.functions.Callback;

/**
 * Wraps either a one-argument Callback (mode 0) or a no-argument ActionCallback (mode 1). The
 * constructor used fixes how invoke casts target.
 */
public final class ToggleAction extends LambdaBase implements ActionCallback {
    public final Function target;
    public final boolean enabled;
    public final int mode;

    public ToggleAction(Callback target, boolean enabled) {
        super(0);
        this.mode = 0;
        this.target = target;
        this.enabled = enabled;
    }

    public ToggleAction(ActionCallback target, boolean enabled) {
        super(0);
        this.mode = 1;
        this.enabled = enabled;
        // The target must also be a LambdaBase, or this cast throws ClassCastException.
        this.target = (LambdaBase) target;
    }

    // Mode 0 passes the flipped value on; mode 1 runs the action only when enabled.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The value is fixed at construction, so a stored true always passes false.
                Boolean nextValue = !this.enabled;
                ((Callback) this.target).invoke(nextValue);
                return Unit.INSTANCE;
            }
            default: {
                if (this.enabled) {
                    ((ActionCallback) this.target).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
