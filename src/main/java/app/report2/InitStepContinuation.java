/*
 * Holds the suspended state of ReportPrinter.loadPrintJob, keeping the PrintJobDao between
 * suspensions. invokeSuspend stores the resumed value, marks label as a resume, and re-enters
 * loadPrintJob with this object.
 */
package app.report2;

import app.callbacks2.PrintJobDao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitStepContinuation extends ContinuationImpl {
    public final ReportPrinter stepOwner;
    public PrintJobDao printJobDao;
    public int label;
    public Object result;

    public InitStepContinuation(ReportPrinter reportPrinter, Continuation continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.loadPrintJob(null, null, this);
    }
}
