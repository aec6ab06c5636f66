/*
 * Holds the suspended state of ReportPrinter.splitCheckerJobs. The fields keep the route map,
 * current printer, both iterators, current order and the collections being filled between
 * suspensions. invokeSuspend re-enters splitCheckerJobs with this object.
 */
package app.report2;

import app.model.Order;
import app.printer2.PrinterWithRoutes;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapStepContinuation extends ContinuationImpl {
    public ReportPrinter owner;
    public Map routes;
    public PrinterWithRoutes printer;
    public int label;
    public Iterator iterator;
    public Object result;
    public Iterator printerJobs;
    public final ReportPrinter stepOwner;
    public Order item;
    public Collection data;
    public Collection labels;
    public Collection destination;

    public MapStepContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so splitCheckerJobs reads the fields saved here
        // rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.splitCheckerJobs(null, null, this);
    }
}
