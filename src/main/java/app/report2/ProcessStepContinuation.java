/*
 * Holds the suspended state of ReportPrinter.printChecker, keeping its printer, store, routes and
 * order between suspensions. invokeSuspend stores the resumed value, marks label as a resume, and
 * re-enters printChecker with this object instead of its four arguments.
 */
package app.report2;

import app.model.Order;
import app.model.Store;
import app.printer2.Printer2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStepContinuation extends ContinuationImpl {
    public Printer2 printer;
    public final ReportPrinter stepOwner;
    public Store store;
    public Iterable routes;
    public Order order;
    public ReportPrinter owner;
    public int label;
    public Object result;

    public ProcessStepContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.printChecker(null, null, null, null, this);
    }
}
