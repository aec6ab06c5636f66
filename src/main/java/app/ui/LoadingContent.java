/*
 * Composable lambda for one entry of an order list. It builds an OrderAction for the order and an
 * animated modifier from the visibility state, with a delay that grows with the page. It marks the
 * entry when its id matches the previous order's id, then hands all of it to
 * CoroutineUtils.orderItem.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.actions.OrderAction;

import app.model.Checker;

import app.navigation.ActionDispatcher;

import app.orders.ui.NavGraphLambda;

import app.callbacks2.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import app.sync2.l_2;

public final class LoadingContent implements Function2 {

    public final int page;
    public final Checker order;
    public final NavGraphLambda callback;
    public final C.d_2 animation;
    public final Checker previousOrder;
    public final ActionDispatcher viewModel;

    public LoadingContent(int page, Checker order, NavGraphLambda callback, C.d_2 visibilityState, Checker previousOrder, ActionDispatcher viewModel) {
        this.page = page;
        this.order = order;
        this.callback = callback;
        this.animation = visibilityState;
        this.previousOrder = previousOrder;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.o_2 composer = (R.o_2) obj;
        // When the flag bits masked with 11 equal 2 and composer.x() is true, only composer.L()
        // runs. For example, 2 gives 2, while 3 gives 3 and so goes on to build the entry.
        boolean number = (((Number) obj2).intValue() & 11) == 2;
        if (number && composer.x()) {
            composer.L();
        } else {
            // Items appear one after another, 50 ms apart.
            int i = this.page * 50;
            Checker checker = this.order;
            OrderAction action = new OrderAction(2, this.viewModel, checker);
            l_2 modifier = l_2.a;
            w.u0_2 animationSpec = w.e_2.j(500, i, null, 4);
            d0.o_2 itemModifier = C.d_2.a(this.animation, modifier, animationSpec, 2);
            String id = this.order.getId();
            Checker previous = this.previousOrder;
            // With no previous order the id is compared with null, so it matches only an order
            // whose id is null.
            boolean selected = Intrinsics.areEqual(id, previous != null ? previous.getId() : null);
            CoroutineUtils.orderItem(checker, this.callback, action, itemModifier, selected, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
