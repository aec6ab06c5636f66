/*
 * Keeps ReportPrinter.kickCashDrawers resumable: the collection being walked, its iterator and the
 * step label survive each suspension. On resume the value is stored, label gets its sign bit and
 * kickCashDrawers runs again with this object.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class KickCashDrawersContinuation extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;
    public ReportPrinter owner;
    public final ReportPrinter owner0;

    public KickCashDrawersContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.owner0 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner0.kickCashDrawers(this);
    }
}
