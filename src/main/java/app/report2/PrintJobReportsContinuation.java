/*
 * Holds resume state for ReportPrinter.collectPrintJobReports. Apart from result and label, its
 * fields, such as printer, startDate and endDate, are not set in this class.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;

import java.util.Date;
import java.util.Iterator;

public final class PrintJobReportsContinuation extends ContinuationImpl {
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

    public PrintJobReportsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // After setting the sign bit, this passes null, null and this to re-enter
        // collectPrintJobReports. A label of 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        return host.collectPrintJobReports(null, null, this);
    }
}
