/*
 * Stateless lazy-list item body, shared through INSTANCE, that draws a single Material divider. It
 * first checks that the item scope is non-null. It emits the divider unless the change flags and
 * the composer both allow skipping, in which case it jumps to the group end.
 */
package app.orders.ui;

import lazylist.LazyItemScope;

import core.Unit;

import material.Material;

import runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLambda implements Function3 {
    public static final ItemLambda INSTANCE = new ItemLambda();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if ((intValue & 81) != 16 || !composer.isSkipping()) {
            Material.divider(null, 0.0f, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
