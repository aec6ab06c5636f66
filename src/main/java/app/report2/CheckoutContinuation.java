package app.report2;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the iterator, collection and value of printCheckout while it is suspended.
 */
public final class CheckoutContinuation extends L9.c_2 {

    public int label;
    public Object value;
    public Object result;
    public ReportPrinter owner;
    public Iterator iterator;
    public Collection collection;
    public final ReportPrinter host;

    public CheckoutContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
        super(continuation);
        host = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // Called with null on re-entry. The saved fields carry the real state.
        return host.printCheckout(null, this);
    }
}
