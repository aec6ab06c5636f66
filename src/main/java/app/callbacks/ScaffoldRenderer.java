/*
 * Replays one of three argument-less composables with a composer: kind 0 the queue header, kind 1
 * the top bar, and any other kind a loading indicator. Only the stored flags travel along, with
 * the low bit set and passed through updateChangedFlags.
 */
package app.callbacks;

import app.queue.CallbacksUtils;
import app.ui.ComposeUtils;
import app.ui.PlaceholderComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldRenderer implements Function2 {
    public final int kind;
    public final int flags;

    /**
     * The first parameter is the flags and the second is the kind, the reverse of the field order.
     * For example, ScaffoldRenderer(0, 1) builds a top bar with flags 0.
     */
    public ScaffoldRenderer(int i, int i2) {
        this.kind = i2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        int kind = this.kind;
        Composer c2 = (Composer) c;
        switch (kind) {
            case 0:
                CallbacksUtils.QueueHeader(c2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.TopBar(c2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                PlaceholderComposables.LoadingIndicator(c2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
