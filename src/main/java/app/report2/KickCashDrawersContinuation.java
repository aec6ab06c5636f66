package app.report2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the collection, iterator and owner between re-entries of kickCashDrawers, so a loop over
 * drawers can pick up again.
 */
public final class KickCashDrawersContinuation extends L9.c_2 {
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int label;
    public ReportPrinter owner;
    public final ReportPrinter owner0;

    public KickCashDrawersContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
        super(continuation);
        this.owner0 = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next kickCashDrawers call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner0.kickCashDrawers(this);
    }
}
