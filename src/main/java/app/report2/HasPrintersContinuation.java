/*
 * Suspension state for ReportPrinter.hasPrinters, which needs only the resume value and the step
 * label. invokeSuspend records the value, sets label's sign bit and calls hasPrinters again.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasPrintersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportPrinter owner;

    public HasPrintersContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.owner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasPrinters(this);
    }
}
