/*
 * Holds the suspended state of the printReceipt overload that takes a ReceiptStage. The fields
 * keep its printer, jobs, stage, counters, formatter and text builder between suspensions, and
 * invokeSuspend re-enters that overload with this object.
 */
package app.report2;

import app.model.Order;
import app.printer2.PrintJob;
import app.printer2.Printer2;

import java.text.DecimalFormat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendStepContinuation extends ContinuationImpl {
    public String title;
    public String subtitle;
    public int index;
    public final ReportPrinter stepOwner;
    public PrintJob job;
    public int count;
    public Printer2 printer;
    public PrintJob headerJob;
    public int label;
    public Object suspendResult;
    public Object result;
    public Order order;
    public ReceiptStage stage;
    public DecimalFormat formatter;
    public ReportPrinter owner;
    public StringBuilder builder;

    public SendStepContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in suspendResult; the result field is not written by this
        // method.
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.printReceipt(null, null, (ReceiptStage) null, this);
    }
}
