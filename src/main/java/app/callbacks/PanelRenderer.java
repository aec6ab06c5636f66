/*
 * Replays one of two composables through the Function2 shape that receives a composer: kind 0
 * draws a QueueStatusBadge and every other kind draws a NavigationMenu. The single source field is
 * cast to QueueStatus or NavController according to kind, so the constructor's kind must match
 * what source holds.
 */
package app.callbacks;

import app.model.QueueStatus;
import app.queue.CallbacksUtils;
import app.ui.ComposeUtils;

import androidx.navigation.NavController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelRenderer implements Function2 {
    public final Object source;

    public final int flags;
    public final int kind;

    public PanelRenderer(Object source, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CallbacksUtils.QueueStatusBadge((QueueStatus) source, composer2, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Any non-zero kind casts source to NavController, so a QueueStatus here would
                // throw ClassCastException.
                ComposeUtils.NavigationMenu((NavController) source, composer2, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
