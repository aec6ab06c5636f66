/*
 * Suspension state for ReportPrinter.collectDailyJobs. Its fields keep the date range, the printer
 * iterator, the current printer snapshot and the step label alive while the method is suspended.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;
import java.util.Iterator;

import app.printer2.Printer2;

public final class CollectDailyJobsContinuation extends ContinuationImpl {
    public Date endDate;
    public Object result;
    public Iterator iterator;
    public int label;
    public Printer2 snapshot;
    public ReportPrinter owner0;
    public Object result0;
    public ReportPrinter owner;
    public final ReportPrinter owner1;
    public Date startDate;

    public CollectDailyJobsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.owner1 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result0 = obj;
        // Sets the sign bit of label, then re-enters collectDailyJobs with null arguments and this
        // object, which carries the saved values.
        this.label |= Integer.MIN_VALUE;
        return this.owner1.collectDailyJobs(null, null, this);
    }
}
