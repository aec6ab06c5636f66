/*
 * No-argument action that changes OrderListViewModel state by kind: 0 and 1 both call clear, 2
 * selects PREPARING, and any other value selects COMPLETED.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import app.model.OrderTab;

import kotlin.Unit;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final OrderListViewModel viewModel;

    public StateUpdateAction(OrderListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clear();
                break;
            case 1:
                this.viewModel.clear();
                break;
            case 2:
                this.viewModel.statusState.setValue(OrderTab.PREPARING);
                break;
            // For example, kind 3 or -1 selects COMPLETED; the new tab makes visibleOrders
            // refilter.
            default:
                this.viewModel.statusState.setValue(OrderTab.COMPLETED);
                break;
        }

        return Unit.INSTANCE;
    }
}
