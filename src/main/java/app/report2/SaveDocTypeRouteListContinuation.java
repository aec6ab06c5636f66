/*
 * Suspension state for ReportPrinter.saveDocTypeRouteList, keeping the list and the step label
 * between suspensions. On resume the value is stored, label gets its sign bit, and the method is
 * re-entered with null arguments.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SaveDocTypeRouteListContinuation extends ContinuationImpl {
    public List list;
    public Object result;
    public int label;
    public ReportPrinter owner;
    public final ReportPrinter owner0;

    public SaveDocTypeRouteListContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.owner0 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner0.saveDocTypeRouteList(null, null, this);
    }
}
