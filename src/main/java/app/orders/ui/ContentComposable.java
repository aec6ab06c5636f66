/*
 * Re-invokes BindingAdapters.bindContent with the captured filled flag, content lambda and flags
 * whenever the composer calls it again. The incoming change value is read but not used. Instead,
 * the stored flags with bit 0 set are passed through updateChangedFlags, so every call reuses the
 * flags captured at construction.
 */
package app.orders.ui;

import app.callbacks2.BindingAdapters;

import core.Unit;

import runtime.Composer;
import runtime.SideEffectKt;

import kotlin.jvm.functions.Function2;

import app.persistent.map.ComposableLambda;

public final class ContentComposable implements Function2 {
    public final boolean filled;
    public final ComposableLambda content;
    public final int flags;

    public ContentComposable(boolean filled, ComposableLambda content, int flags) {
        this.filled = filled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposableLambda composableLambda = this.content;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        BindingAdapters.bindContent(this.filled, composableLambda, composer, SideEffectKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
