/*
 * Keeps ReportPrinter.collectJobsOfTypes resumable by storing the list, the current item, its
 * iterator, the date range, the printer snapshot and the step label between suspensions.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.printer2.Printer2;

public final class CollectJobsOfTypesContinuation extends ContinuationImpl {
    public Object item;
    public Iterator iterator;
    public Object result;
    public int label;
    public List list;
    public ReportPrinter owner;
    public ReportPrinter owner0;
    public final ReportPrinter owner1;
    public Date startDate;
    public Printer2 snapshot;
    public Date endDate;

    public CollectJobsOfTypesContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.owner1 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other job collectors, the resume value goes into result. The sign bit of
        // label is set next, and collectJobsOfTypes is re-entered with three null arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner1.collectJobsOfTypes(null, null, null, this);
    }
}
