package app.report2;

import app.model.Order;
import app.printer2.Printer2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupStepContinuation extends ContinuationImpl {
    public final ReportPrinter stepOwner;
    public Printer2 printer;
    public Iterable itemsChecked;
    public int label;
    public Object result;
    public Order order;

    public GroupStepContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume. printReceipt then uses the printer, items and order
        // saved here instead of the nulls.
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.printReceipt(null, null, (Iterable) null, this);
    }
}
