/*
 * Holds resume state for ReportPrinter.collectReceipts. Here the final field cursor, not host, is
 * the ReportPrinter that invokeSuspend calls back with null and this, after saving result and
 * flagging label.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import app.model.Order;

public final class ReceiptsContinuation extends ContinuationImpl {

    public int label;
    public Object value;
    public Object result;
    public ReportPrinter owner;
    public ReportPrinter host;
    public Iterator iterator;

    public Order view;
    public final ReportPrinter cursor;

    public ReceiptsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
        super(continuation);
        cursor = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return cursor.collectReceipts(null, this);
    }
}
