/*
 * Continuation for ReportPrinter.reprintReceipt. On resume, invokeSuspend stores the incoming
 * value in data, sets the sign bit of label, and calls reprintReceipt again with a null first
 * argument and this object. The order, iterator and owner fields are not written in this class.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Order;
import java.util.Iterator;

public final class ThirdStepContinuation extends ContinuationImpl {
    public ReportPrinter owner;
    public Order result;
    public Object current;
    public Iterator iterator;
    public ReportPrinter store;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public ThirdStepContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.reprintReceipt(null, this);
    }
}
