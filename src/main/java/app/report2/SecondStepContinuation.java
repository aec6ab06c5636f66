/*
 * Continuation for ReportPrinter.printDateRangeReport. On resume, invokeSuspend stores the
 * incoming value in data, sets the sign bit of label while keeping its lower bits, and calls
 * printDateRangeReport again with two null arguments and this object. The date, iterator and
 * printer fields are not written in this class.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;
import java.util.Date;
import java.util.Iterator;

public final class SecondStepContinuation extends ContinuationImpl {
    public ReportPrinter owner;
    public Date startDate;
    public Date endDate;
    public Object current;
    public Iterator iterator;
    public Printer2 source;
    public ReportPrinter store;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public SecondStepContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.printDateRangeReport(null, null, this);
    }
}
