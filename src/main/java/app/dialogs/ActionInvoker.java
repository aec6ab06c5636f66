package app.dialogs;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.callbacks.NavigationAction;
import app.kds.index.IndexViewModel;
import app.pos.OrderRepository;
import app.report2.OrderSettingsStore;

import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;
import tormevel.id.android.inventory.stock_take.StockTakePreviewActivity;

import C.B_2;
import C.G_2;
import C.u_2;

import R.a0_2;

import D0.n_2;

/**
 * Dispatches on kind. Cases 0–2 build and return a new store or repository; the rest run an action
 * on target and return the unit value.
 */
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * target's runtime type must match kind, or invoke fails with a ClassCastException.
     */
    public ActionInvoker(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                return new OrderSettingsStore(((PaymentStatusFragment) owner).requireContext());
            case 1:
                return new OrderRepository(((MemberSelectFragment) owner).requireContext());
            case 2:
                int defaultValue = InventoryRequestDetailActivity.defaultValue;
                return new OrderSettingsStore((InventoryRequestDetailActivity) owner);
            case 3:
                int defaultValue2 = StockTakePreviewActivity.defaultValue;
                ((StockTakePreviewActivity) owner).reloadStockTakes();
                return unit;
            case 4:
                ((NavigationAction) owner).invoke();
                return unit;
            case 5:
                ((n_2) owner).invoke();
                return unit;
            case 6:
                G_2 state = (G_2) owner;
                int first = ((a0_2) state.d.b).f();
                int second = ((a0_2) state.d.c).f();
                if (state.h.a()) {
                    u_2 scopeHolder = (u_2) state.e.getValue();
                    BuildersKt.launch(scopeHolder.g, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new B_2(state, null));
                }
                state.j(first, second, false);
                return unit;
            // Every kind outside 0–6 lands here and treats target as an IndexViewModel.
            default:
                ((IndexViewModel) owner).clearInputs();
                return unit;
        }
    }
}
