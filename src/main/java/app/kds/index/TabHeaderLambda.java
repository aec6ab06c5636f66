/*
 * Repeats a call to CheckoutComposables.checkerItemRow with the captured enabled flag, item,
 * handler and modifier and the composer it receives. It sets bit 0 of the stored changed mask
 * through updateChangedFlags before the call.
 */
package app.kds.index;

import app.checkout.ui.CheckoutComposables;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.CheckerItem;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TabHeaderLambda implements Function2 {
    public final boolean enabled;
    public final CheckerItem item;
    public final CheckerActionHandler handler;
    public final Modifier modifier;
    /**
     * Changed mask from the caller; invoke ORs in 1 before passing it on.
     */
    public final int $$changed;

    public TabHeaderLambda(boolean enabled, CheckerItem checkerItem, CheckerActionHandler handler, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.item = checkerItem;
        this.handler = handler;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, final Object flagsValue) {
        final Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The flags argument is only cast and never used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Calls the item row composable again with the captured arguments and the composer it is
        // given.
        CheckoutComposables.checkerItemRow(this.enabled, this.item, this.handler, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
