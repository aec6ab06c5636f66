/*
 * Holds resume state for ReportPrinter.collectItemLabelJobs. invokeSuspend saves the resumed
 * value, sets the sign bit of label and re-enters that method through owner, passing null, null
 * and this.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReorderContinuation extends ContinuationImpl {

    public Object state;
    public int label;
    public Object data;
    public Object result;
    public Collection collection;
    public List items;
    public Iterator iterator;
    public final ReportPrinter owner;

    public ReorderContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        owner = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // A label of 4 becomes 0x80000004, and its low 31 bits are unchanged.
        label |= Integer.MIN_VALUE;
        return owner.collectItemLabelJobs(null, null, this);
    }
}
