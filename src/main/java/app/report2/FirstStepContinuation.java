/*
 * Continuation for ReportPrinter.printShiftReport. When it is resumed, invokeSuspend stores the
 * incoming value and calls printShiftReport again, passing null and this object. Apart from data
 * and label, the public fields are not set in this class; they are left for printShiftReport to
 * use.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model.Cart;
import app.printer2.Printer2;
import java.util.Date;
import java.util.Iterator;

public final class FirstStepContinuation extends ContinuationImpl {
    public ReportPrinter owner;
    public Cart result;
    public Date startDate;
    public Date endDate;
    public Object current;
    public Iterator iterator;
    public Printer2 source;
    public ReportPrinter store;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public FirstStepContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // OR-ing sets the sign bit while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outer.printShiftReport(null, this);
    }
}
