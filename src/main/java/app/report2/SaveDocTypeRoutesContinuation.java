/*
 * Suspension state for ReportPrinter.saveDocTypeRouteMap. Unlike the other state classes here, its
 * constructor accepts only a ContinuationImpl as the caller. invokeSuspend stores the resume
 * value, sets label's sign bit and re-enters the method with null arguments.
 */
package app.report2;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveDocTypeRoutesContinuation extends ContinuationImpl {
    public Map map;
    public ReportPrinter owner;
    public Object result;
    public int label;
    public final ReportPrinter owner0;

    /**
     * Holds the map and owner between re-entries of saveDocTypeRouteMap.
     */
    public SaveDocTypeRoutesContinuation(ReportPrinter reportPrinter, ContinuationImpl continuation) {
        super(continuation);
        this.owner0 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner0.saveDocTypeRouteMap(null, null, this);
    }
}
