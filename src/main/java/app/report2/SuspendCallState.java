/*
 * Keeps the state of a suspended ReportPrinter.fetchRoutedPrintersSorted call. On resumption it
 * stores the delivered result and re-enters that method with itself as the continuation.
 */
package app.report2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {

    public Object result;

    public final ReportPrinter parent;

    public int label;

    public ReportPrinter owner;

    public SuspendCallState(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.parent = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        int modifiedLabel = label | Integer.MIN_VALUE;
        label = modifiedLabel;

        return parent.fetchRoutedPrintersSorted(null, this);
    }
}
