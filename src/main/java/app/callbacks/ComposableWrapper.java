/*
 * Defers a call to one of three composable functions until the composer is supplied, storing three
 * arguments and the caller's changed bits at construction. invoke picks the target by kind: 0
 * renders a checker summary card, 1 renders a variant, and any other value renders a checker item.
 * The second invoke argument is only cast to Integer and checked for null, then ignored.
 */
package app.callbacks;

import app.callbacks2.VariantDao;

import app.checkout.ui.CheckoutComposables;

import app.kds.index.CheckerActionHandler;

import kotlin.Unit;
import app.kotlin.core.ValueHolder;

import app.model.Checker;

import app.order.OrderUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import handlers.CheckerCallbacks;

import runtime.Composer;
import runtime.SideEffectKt;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    /**
     * Holds the third argument, which invoke casts to whatever type the chosen target expects.
     */
    public final ValueHolder lazy;

    public ComposableWrapper(Object first, Object second, ValueHolder lazy, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.lazy = lazy;
        this.changed = changed;
    }

    @Override // functions.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // ORs 1 into the stored changed bits and passes the result through
                // updateChangedFlags; every branch does the same before calling its target.
                int updateChangedFlags = SideEffectKt.updateChangedFlags(this.changed | 1);
                OrderUtils.CheckerSummaryCard((Checker) this.first, (QueueStatusHandler) this.second, (QueueStatusHandler) this.lazy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = SideEffectKt.updateChangedFlags(this.changed | 1);
                VariantDao.renderVariant((String) this.first, (String) this.second, (ActionCallback) this.lazy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = SideEffectKt.updateChangedFlags(this.changed | 1);
                CheckoutComposables.checkerItem((Checker) this.first, (CheckerActionHandler) this.second, (CheckerCallbacks) this.lazy, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
