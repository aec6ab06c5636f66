package app.callbacks;

import app.model.QueueStatus;
import app.queue.CallbacksUtils;
import app.ui.ComposeUtils;

import app.navigation2.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a one-argument composable. source must be a QueueStatus for kind 0 and the
 * navigator for every other kind.
 */
public final class PanelRenderer implements Function2 {
    public final Object source;

    public final int flags;
    public final int kind;

    /**
     * Argument order is source, flags, kind.
     */
    public PanelRenderer(Object source, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int kind = this.kind;
        R.o_2 composer2 = (R.o_2) composer;
        switch (kind) {
            case 0: {
                // The low bit is set on the stored flags before they are passed back on restart.
                int changed = R.d_2.V(flags | 1);
                CallbacksUtils.QueueStatusBadge((QueueStatus) source, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = R.d_2.V(flags | 1);
                ComposeUtils.NavigationMenu((F_2) source, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
