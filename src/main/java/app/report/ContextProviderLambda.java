/*
 * Builds a context-bound object for OrderIndexFragment on demand: selector 0 yields a new
 * OrderRepository, and any other value yields a new OrderSettingsStore.
 */
package app.report;

import kotlin.jvm.functions.Function0;
import app.pos.OrderRepository;
import app.report2.OrderSettingsStore;

import tormevel.id.android.activities.baseFragment.OrderIndexFragment;

public final class ContextProviderLambda implements Function0 {
    public final int switching_field;
    public final OrderIndexFragment fragment;

    public ContextProviderLambda(OrderIndexFragment orderIndexFragment, int i) {
        this.switching_field = i;
        this.fragment = orderIndexFragment;
    }

    @Override // app.functions.ActionCallback
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must run while it is attached. Each call builds a fresh instance.
                return new OrderRepository(this.fragment.requireContext());
            default:
                return new OrderSettingsStore(this.fragment.requireContext());
        }
    }
}
