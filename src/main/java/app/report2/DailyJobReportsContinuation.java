/*
 * Holds resume state for ReportPrinter.collectDailyJobReports. invokeSuspend records the resumed
 * value in result, sets the sign bit of label and re-enters that method with null for both leading
 * arguments.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;

import java.util.Date;
import java.util.Iterator;

public final class DailyJobReportsContinuation extends ContinuationImpl {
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

    public DailyJobReportsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE keeps the low 31 bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return host.collectDailyJobReports(null, null, this);
    }
}
