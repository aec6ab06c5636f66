/*
 * Holds resume state for ReportPrinter.collectTaxJobs, including two boolean options.
 * invokeSuspend saves the resumed value, sets the sign bit of label and re-enters that method.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.printer2.Printer2;

import java.util.Date;
import java.util.Iterator;

public final class TaxJobsContinuation extends ContinuationImpl {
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
    public boolean firstOption;

    public boolean secondOption;

    public TaxJobsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // On resume both leading arguments are null and both booleans are false. firstOption and
        // secondOption are not set in this class.
        return host.collectTaxJobs(null, null, false, false, this);
    }
}
