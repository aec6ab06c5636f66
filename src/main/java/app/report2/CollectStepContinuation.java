/*
 * Holds the suspended state of ReportPrinter.filterItemsByGroup. The fields keep its collection,
 * iterator, item list and current order between suspensions, and invokeSuspend re-enters that
 * method with this object so that it resumes where it stopped.
 */
package app.report2;

import app.model.Order;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectStepContinuation extends ContinuationImpl {
    public final ReportPrinter stepOwner;
    public Collection elements;
    public Iterator iterator;
    public List items;
    public ReportPrinter owner;
    public Order order;
    public int label;
    public Object result;

    public CollectStepContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.stepOwner = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells filterItemsByGroup that this is a resume, so it reads the fields
        // saved here rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.stepOwner.filterItemsByGroup(null, null, this);
    }
}
