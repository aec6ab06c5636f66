/*
 * Holds resume state for ReportPrinter.collectReceiptTotals. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label and calls that method again with null and this.
 */
package app.report2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import app.model.Order;

public final class ReceiptTotalsContinuation extends ContinuationImpl {

  public int label;
  public Object result;
  public ReportPrinter owner;
  public Iterator iterator;

  public Order view;
  public Collection collection;
  public final ReportPrinter host;

  public ReceiptTotalsContinuation(ReportPrinter reportPrinter, Continuation<Object> continuation) {
    super(continuation);
    host = reportPrinter;
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    // A label of 1 becomes 0x80000001, and the low bits are kept.
    label |= Integer.MIN_VALUE;
    return host.collectReceiptTotals(null, this);
  }
}
