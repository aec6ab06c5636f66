/*
 * Zero-argument function whose kind picks one action on the stored owner, casting the owner to the
 * type that kind expects. Kinds 0 to 2 build an OrderSettingsStore or OrderRepository from the
 * owner's context and return it. Kinds 3 and 4 call a method on the owner and return Unit, and so
 * does every other kind, which clears an IndexViewModel's inputs.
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

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The owner must match the type its kind is cast to in invoke, or the call throws
     * ClassCastException.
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
                int defaultValue2 = StockTakePreviewActivity.NONE;
                ((StockTakePreviewActivity) owner).reloadStockTakes();
                return unit;
            case 4:
                ((NavigationAction) owner).invoke();
                return unit;
            default:
                ((IndexViewModel) owner).clearInputs();
                return unit;
        }
    }
}
