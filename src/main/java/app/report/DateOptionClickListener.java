/*
 * Hands its continuation straight to printReport, so the launching coroutine stays suspended for
 * as long as printing takes.
 */
package app.report;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import tormevel.id.android.activities.baseFragment.ReportFragment;

/** Prints the report screen's current report, launched from its print button. */
public final class DateOptionClickListener implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportFragment fragment;

    public DateOptionClickListener(ReportFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is not read. printReport's return value, which may be the suspension marker,
        // is passed back unchanged.
        return ReportPrintsKt.printReport(this.fragment, continuation);
    }
}
