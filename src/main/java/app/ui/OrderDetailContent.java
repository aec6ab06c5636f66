/*
 * Composable lambda that calls CoroutineUtils.orderItem again with its captured order, callback,
 * action, modifier and compact flag, passing the composer it is invoked with.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.actions.OrderAction;

import app.callbacks2.CoroutineUtils;

import app.model.Checker;

import app.orders.ui.NavGraphLambda;

import app.sync2.o_2;

public final class OrderDetailContent implements Function2 {
    public final Checker order;
    public final NavGraphLambda viewState;
    public final OrderAction options;
    public final o_2 modifier;
    /**
     * Forwarded into orderItem's boolean slot, the same slot that LoadingContent fills with its
     * selection test.
     */
    public final boolean compact;
    public final int stepIndex;

    public OrderDetailContent(Checker order, NavGraphLambda viewState, OrderAction options, o_2 modifier, boolean compact, int stepIndex) {
        this.order = order;
        this.viewState = viewState;
        this.options = options;
        this.modifier = modifier;
        this.compact = compact;
        this.stepIndex = stepIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stepIndex;
        NavGraphLambda navGraphLambda = this.viewState;
        OrderAction options = this.options;
        o_2 modifier = this.modifier;
        boolean compact = this.compact;
        // The stored int has its lowest bit forced on before R.d_2.V, so 8 becomes 9 and 0 becomes
        // 1. The second invoke argument is never read.
        int changed = R.d_2.V(i | 1);
        CoroutineUtils.orderItem(this.order, navGraphLambda, options, modifier, compact, (R.o_2) obj, changed);
        return Unit.INSTANCE;
    }
}
