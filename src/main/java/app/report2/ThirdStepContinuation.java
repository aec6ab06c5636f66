package app.report2;

import app.model.Order;
import java.util.Iterator;

/**
 * Saved state for resuming reprintReceipt on outer, including the order in progress.
 */
public final class ThirdStepContinuation extends L9.c_2 {
    public ReportPrinter owner;
    public Order result;
    public Object current;
    public Iterator iterator;
    public ReportPrinter store;
    public Object data;
    public int label;
    public final ReportPrinter outer;

    public ThirdStepContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
        super(continuation);
        this.outer = reportPrinter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit marks a resumed call before re-entering reprintReceipt.
        this.label |= Integer.MIN_VALUE;
        return this.outer.reprintReceipt(null, this);
    }
}
