package app.report2;

import java.util.Collection;
import java.util.Iterator;

import app.model.Order;

/**
 * Keeps the iterator, the current Order and the collection of collectReceiptTotals across a
 * suspension.
 */
public final class ReceiptTotalsContinuation extends L9.c_2 {

  public int label;
  public Object result;
  public ReportPrinter owner;
  public Iterator iterator;

  public Order view;
  public Collection collection;
  public final ReportPrinter host;

  public ReceiptTotalsContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
    super(continuation);
    host = reportPrinter;
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    result = obj;
    label |= Integer.MIN_VALUE;
    // Re-entry passes null, and the fields hold the state.
    return host.collectReceiptTotals(null, this);
  }
}
