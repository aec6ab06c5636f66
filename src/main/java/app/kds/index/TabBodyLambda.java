/*
 * Calls CheckoutComposables.checkerItemList again with the captured checker, handler, enabled flag
 * and modifier and the composer it is given. Before the call it sets bit 0 on the stored changed
 * mask through updateChangedFlags, and it passes the defaults mask as stored.
 */
package app.kds.index;

import app.checkout.ui.CheckoutComposables;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.Checker;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabBodyLambda implements Function2 {
    public final Checker checker;
    public final CheckerActionHandler handler;
    public final boolean enabled;
    public final Modifier modifier;
    public final int $$changed;
    /**
     * Defaults mask, forwarded unchanged on every call.
     */
    public final int $$default;

    public TabBodyLambda(Checker checker, CheckerActionHandler handler, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.checker = checker;
        this.handler = handler;
        this.enabled = enabled;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, final Object flagsValue) {
        final Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The flags argument is only cast and otherwise ignored; only the stored changed mask,
        // with bit 0 set, is used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CheckoutComposables.checkerItemList(this.checker, this.handler, this.enabled, this.modifier, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }

}
