/*
 * Wraps a zero-argument callback bound to a StampsPaymentFragment and picks its behaviour from the
 * action code: code 0 builds an OrderSettingsStore from the fragment's context, and every other
 * code dismisses the fragment and returns Unit.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.report2.OrderSettingsStore;

public final class CallbackAction implements Function0 {
    public final int action;
    public final StampsPaymentFragment fragment;

    public CallbackAction(StampsPaymentFragment stampsPaymentFragment, int action) {
        this.action = action;
        this.fragment = stampsPaymentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return new OrderSettingsStore(this.fragment.requireContext());
            case 1:
                this.fragment.dismiss();
                return Unit.INSTANCE;
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
