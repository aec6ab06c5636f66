/*
 * Supplies TableFragment's lazily created dependencies from the fragment's context: kind 0 gives
 * the POSDatabase instance, and any other kind gives a new OrderRepository. Because invoke runs
 * only on first access, the fragment must be attached by then.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;

import app.pos.OrderRepository;

import tormevel.id.android.models.room.POSDatabase;

public final class LazyProvider implements Function0 {

    public final int kind;
    public final TableFragment fragment;

    public LazyProvider(TableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return new OrderRepository(this.fragment.requireContext());
            case 0:
                return POSDatabase.pool.getInstance(this.fragment.requireContext());
        }
    }
}
