/*
 * Supplies one setting derived from the Context held in the handler's primary field, chosen by the
 * kind given at construction. Kind 0 gives the tax percentage, and kind 1 the tax calculation
 * method looked up from its stored code. Any other kind gives whether the service charge is taxed.
 * Values are re-read on every call.
 */
package app.pos;

import kotlin.jvm.functions.Function0;

import handlers.OrderHandler;

import app.report2.StoreSessionHelper;


import android.content.Context;

public final class SettingsProvider implements Function0 {
    public final int kind;
    public final OrderHandler holder;

    public SettingsProvider(int i, OrderHandler orderHandler) {
        this.kind = i;
        this.holder = orderHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreSessionHelper.getTaxPercentage((Context) this.holder.primary);
            case 1:
                Context context = (Context) this.holder.primary;
                // The stored code defaults to 0 when unset, and findByCode maps that code to a
                // method.
                return StoreSessionHelper.findByCode(context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("taxCalculationMethod", 0));
            default:
                // Defaults to false when the preference has never been saved.
                return Boolean.valueOf(((Context) this.holder.primary).getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("serviceChargeIsTaxed", false));
        }
    }
}
