/*
 * Runs the stored target according to kind and always returns Unit. Kind 5 invokes it, kind 6
 * treats it as a state to update, and every other kind does nothing.
 */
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

/** The library code (Compose: a node's invalidation, a list state's scroll to its anchor) merged into ActionInvoker's switch; kept apart, out of the build. */
public abstract class ActionInvokerOther {
    protected int kind;
    protected Object target;

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.kind) {
            case 5:
                ((n_2) owner).invoke();
                return unit;
            case 6:
                // Both values are read from the state before the optional launch, and j then gets
                // them with false as its third argument. The coroutine starts only when h.a()
                // holds, in the scope held by the state's e value.
                G_2 state = (G_2) owner;
                int first = ((a0_2) state.d.b).f();
                int second = ((a0_2) state.d.c).f();
                if (state.h.a()) {
                    u_2 scopeHolder = (u_2) state.e.getValue();
                    BuildersKt.launch(scopeHolder.g, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new B_2(state, null));
                }
                state.j(first, second, false);
                return unit;
        }
        return unit;
    }
}
