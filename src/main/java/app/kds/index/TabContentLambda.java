/*
 * Stores the arguments of one of two composable calls and repeats the call when invoked with a
 * composer. The first constructor sets kind 0 and keeps the checker content arguments. The second
 * sets kind 1 and keeps the order screen arguments. Both fill the same fields, and invoke casts
 * each field back to the type its constructor stored, so a field's meaning depends on kind.
 */
package app.kds.index;

import app.callbacks.NavigationAction;
import app.checkout.ui.CheckoutComposables;
import app.common.OrderSource;
import app.data.Repository;
import app.flow.CartItemResultLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Holder;
import app.lang.Unit;
import app.model.Checker;
import app.model.Routes;
import app.navigation.ActionDispatcher;
import app.orders.ui.NavGraphLambda;
import app.records.FingerprintRecord;
import app.runtime.Composer;
import app.runtime.SideEffectKt;
import app.ui.StateUpdateAction;

import java.util.List;

public final class TabContentLambda implements Function2 {
    /**
     * 0 selects the checker content call; 1, or any other value, selects the order screen call.
     */
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final ActionCallback $onItemAction;
    public final ActionCallback $onOrderAction;
    public final ActionCallback $onPaymentAction;
    public final ActionCallback $onUpdateStatus;
    /**
     * Holds a CheckerActionHandler for kind 0 and a List for kind 1.
     */
    public final Object checkerInfo;
    public final boolean enabled;
    /**
     * Holds the second CartItemResultLambda for kind 0 and the Checker for kind 1.
     */
    public final Object finalCallback;
    /**
     * Holds the second CheckerActionHandler for kind 0 and the NavGraphLambda for kind 1.
     */
    public final Callback onCheckerAction;
    /**
     * Holds the Repository for kind 0 and the ActionDispatcher for kind 1.
     */
    public final Holder profileBytes;
    /**
     * Holds the first CartItemResultLambda for kind 0 and the Routes for kind 1.
     */
    public final Object sideEffect;
    /**
     * Holds a NavigationAction for kind 0 and the OrderSource for kind 1.
     */
    public final Object state;

    /**
     * Kind 0 keeps the arguments of CheckoutComposables.checkerContent in the order that invoke
     * passes them back.
     */
    public TabContentLambda(NavigationAction navigationAction, CheckerActionHandler checkerActionHandler, CheckerActionHandler checkerActionHandler2, Repository repository, NavigationAction navigationAction2, NavigationAction navigationAction3, NavigationAction navigationAction4, NavigationAction navigationAction5, CartItemResultLambda cartActionLambda, CartItemResultLambda cartActionLambda2, boolean enabled, int changed, int defaults) {
        this.kind = 0;

        this.state = navigationAction;
        this.checkerInfo = checkerActionHandler;
        this.onCheckerAction = checkerActionHandler2;
        this.profileBytes = repository;
        this.$onOrderAction = navigationAction2;
        this.$onPaymentAction = navigationAction3;
        this.$onItemAction = navigationAction4;
        this.$onUpdateStatus = navigationAction5;
        this.sideEffect = cartActionLambda;
        this.finalCallback = cartActionLambda2;
        this.enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Kind 1 keeps the arguments of FingerprintRecord.orderScreen; invoke passes them back in this
     * constructor's parameter order.
     */
    public TabContentLambda(OrderSource orderSource, List list, NavGraphLambda navGraphLambda, ActionDispatcher actionDispatcher, NavigationAction navigationAction, StateUpdateAction stateUpdateAction, StateUpdateAction stateUpdateAction2, NavigationAction navigationAction2, boolean enabled, Routes routes, Checker checker, int changed, int defaults) {
        this.kind = 1;

        this.state = orderSource;
        this.checkerInfo = list;
        this.onCheckerAction = navGraphLambda;
        this.profileBytes = actionDispatcher;
        this.$onOrderAction = navigationAction;
        this.$onPaymentAction = stateUpdateAction;
        this.$onItemAction = stateUpdateAction2;
        this.$onUpdateStatus = navigationAction2;
        this.enabled = enabled;
        this.sideEffect = routes;
        this.finalCallback = checker;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        final Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // Bit 0 is set on the stored changed mask before it is passed on. The defaults mask is
        // passed on as stored.
        int changed = SideEffectKt.updateChangedFlags(this.$$changed | 1);
        final int defaults = this.$$default;
        // Each branch casts the shared fields to the types that its own constructor stored.
        switch (this.kind) {
            case 0: {
                CheckoutComposables.checkerContent((NavigationAction) this.state, (CheckerActionHandler) this.checkerInfo, (CheckerActionHandler) this.onCheckerAction, (Repository) this.profileBytes, (NavigationAction) this.$onOrderAction, (NavigationAction) this.$onPaymentAction, (NavigationAction) this.$onItemAction, (NavigationAction) this.$onUpdateStatus, (CartItemResultLambda) this.sideEffect, (CartItemResultLambda) this.finalCallback, this.enabled, composer, changed, defaults);
                return Unit.INSTANCE;
            }
            default: {
                FingerprintRecord.orderScreen((OrderSource) this.state, (List) this.checkerInfo, (NavGraphLambda) this.onCheckerAction, (ActionDispatcher) this.profileBytes, (NavigationAction) this.$onOrderAction, (StateUpdateAction) this.$onPaymentAction, (StateUpdateAction) this.$onItemAction, (NavigationAction) this.$onUpdateStatus, this.enabled, (Routes) this.sideEffect, (Checker) this.finalCallback, composer, changed, defaults);
                return Unit.INSTANCE;
            }
        }
    }

}
