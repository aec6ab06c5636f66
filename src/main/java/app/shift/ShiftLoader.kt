/*
 * A coroutine body that, when invoked, builds a ReportPrinter from the fragment's context and
 * prints the shift report for the shift the fragment currently shows.
 */
package app.shift

import app.report2.ReportPrinter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Hands the shown shift to the report printers (the shift report). */
class ShiftLoader(private val fragment: ShiftDetailFragment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * The print runs in the caller's continuation, and requireContext throws if the fragment is no
     * longer attached at that point.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { ReportPrinter(fragment.requireContext()).printShiftReport(fragment.getShift()) })
            .startCoroutineUninterceptedOrReturn(continuation)
}
