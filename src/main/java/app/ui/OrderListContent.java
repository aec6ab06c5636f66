/*
 * Composable lambda that lays out the order list. It builds a full-width modifier passed to b_2.i
 * with 10, 0, 10, 10, and a B.f_2 of 10. Its content is a TaskAction carrying the orders, the
 * click callback, the selected order and the dispatcher, and all of it goes to Y1.G_2.b.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.callbacks.TaskAction;

import app.model.Checker;

import app.orders.ui.NavGraphLambda;

import app.navigation.ActionDispatcher;

import app.sync2.l_2;

import java.util.List;

public final class OrderListContent implements Function2 {
    public final List orders;
    public final NavGraphLambda onClick;
    public final Checker selectedOrder;
    public final ActionDispatcher viewModel;

    public OrderListContent(List orders, NavGraphLambda onClick, Checker selectedOrder, ActionDispatcher viewModel) {
        this.orders = orders;
        this.onClick = onClick;
        this.selectedOrder = selectedOrder;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.o_2 composer = (R.o_2) obj;
        // Same check as in LoadingContent: masked bits equal to 2 together with composer.x() lead
        // to composer.L() and nothing else.
        boolean number = (((Number) obj2).intValue() & 11) == 2;
        if (number && composer.x()) {
            composer.L();
        } else {
            B.a_2 column = B.i_2.a;
            // One value, 10, feeds the B.f_2 and three of the four b_2.i arguments, so changing it
            // moves them together.
            float f = 10;
            B.f_2 spacer = new B.f_2(f);
            d0.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(l_2.a, 1.0f);
            d0.o_2 listModifier = androidx.compose.foundation.layout.b_2.i(fullWidth, f, 0, f, f);
            ActionDispatcher actionDispatcher = this.viewModel;
            NavGraphLambda navGraphLambda = this.onClick;
            List list = this.orders;
            Checker checker = this.selectedOrder;
            // The list is passed on as given, even when empty.
            TaskAction taskAction = new TaskAction(list, navGraphLambda, checker, actionDispatcher);
            Y1.G_2.b(listModifier, null, null, false, spacer, null, null, false, taskAction, composer, 24576);
        }
        return Unit.INSTANCE;
    }
}
