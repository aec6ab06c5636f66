/*
 * Holds resume state for ReportPrinter.collectSettlementReports. The resumed value goes to result,
 * label gets its sign bit, and the method is called again with null, null and this.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;

import java.util.Date;
import java.util.Iterator;

public final class SettlementReportsContinuation extends ContinuationImpl {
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

    public SettlementReportsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing Integer.MIN_VALUE turns a label of 1 into 0x80000001 without touching the low
        // bits.
        label |= Integer.MIN_VALUE;
        return host.collectSettlementReports(null, null, this);
    }
}
