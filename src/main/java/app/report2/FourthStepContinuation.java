/*
 * Continuation for ReportPrinter.ensurePrintServiceRunning. On resume, invokeSuspend stores the
 * value in data, sets the sign bit of label without touching its lower bits, and calls that method
 * again with a null first argument and this continuation.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public ReportPrinter owner;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public FourthStepContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.ensurePrintServiceRunning(null, this);
    }
}
