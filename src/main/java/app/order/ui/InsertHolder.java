/*
 * Builds a ReportPrinter from the held fragment's context when invoked, and returns whatever its
 * reprintReceipt call gives back for the fragment's order and the caller's continuation.
 */
package app.order.ui;

import app.report2.ReportPrinter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevel.id.android.order.panels.OrderDetailFragment;

/** Reprints the receipt of the order detail's order (its menu's reprint), on the receipt printers. */
public final class InsertHolder implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderDetailFragment fragment;

    /**
     * The continuation argument is ignored; only the fragment is kept.
     */
    public InsertHolder(OrderDetailFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // requireContext throws unless the fragment is attached when this runs.
        return new ReportPrinter(this.fragment.requireContext()).reprintReceipt(this.fragment.getOrder(), continuation);
    }
}
