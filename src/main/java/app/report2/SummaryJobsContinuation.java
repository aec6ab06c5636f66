/*
 * Holds resume state for ReportPrinter.collectSummaryJobs. Besides result and label, its fields,
 * such as printer and the two dates, are not written in this class.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;

import java.util.Date;
import java.util.Iterator;

public final class SummaryJobsContinuation extends ContinuationImpl {
    public Object state;
    public int label;
    public ReportPrinter cursor;
    public Object result;
    public ReportPrinter owner;
    public Iterator iterator;
    public final ReportPrinter host;
    public Printer2 printer;
    public Date startDate;
    public Date endDate;

    public SummaryJobsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // A label of 2 becomes 0x80000002, and collectSummaryJobs is then re-entered with null,
        // null and this.
        label |= Integer.MIN_VALUE;
        return host.collectSummaryJobs(null, null, this);
    }
}
