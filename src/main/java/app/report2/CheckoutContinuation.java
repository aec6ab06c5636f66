/*
 * Holds resume state for ReportPrinter.printCheckout. invokeSuspend stores the resumed value,
 * flags label, and calls printCheckout again with this object as its continuation.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CheckoutContinuation extends ContinuationImpl {

    public int label;
    public Object value;
    public Object result;
    public ReportPrinter owner;
    public Iterator iterator;
    public Collection collection;
    public final ReportPrinter host;

    public CheckoutContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set, so a label of 2 becomes 0x80000002 and its low bits survive.
        label |= Integer.MIN_VALUE;
        return host.printCheckout(null, this);
    }
}
