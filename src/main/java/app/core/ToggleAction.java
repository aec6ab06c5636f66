/*
 * Adapts either a one-argument or a no-argument callback into a no-argument action that carries a
 * fixed boolean. The constructor that is used sets mode, and invoke casts target back to the
 * function type for that mode. Both branches return Unit.
 */
package app.core;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda implements Function0 {
    public final Function target;
    public final boolean enabled;
    public final int mode;

    public ToggleAction(Function1 target, boolean enabled) {
        super(0);
        this.mode = 0;
        this.target = target;
        this.enabled = enabled;
    }

    public ToggleAction(Function0 target, boolean enabled) {
        super(0);
        this.mode = 1;
        this.enabled = enabled;
        // The mode-1 target is stored as a Lambda, so the argument must also extend Lambda or this
        // cast throws ClassCastException.
        this.target = (Lambda) target;
    }

    // Mode 0 passes the flipped value on; mode 1 runs the action only when enabled.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // With enabled true the callback receives false, and with false it receives true.
                // The flag is final, so every call sends the same value.
                Boolean nextValue = !this.enabled;
                ((Function1) this.target).invoke(nextValue);
                return Unit.INSTANCE;
            }
            default: {
                if (this.enabled) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
