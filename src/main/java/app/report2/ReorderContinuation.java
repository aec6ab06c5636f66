package app.report2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReorderContinuation extends L9.c_2 {

    public Object state;
    public int label;
    public Object data;
    public Object result;
    public Collection collection;
    public List items;
    public Iterator iterator;
    public final ReportPrinter owner;

    /**
     * Holds the locals of collectItemLabelJobs across a suspension.
     */
    public ReorderContinuation(ReportPrinter reportPrinter, L9.c_2 continuation) {
        super(continuation);
        owner = reportPrinter;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label and re-enters with null arguments. The saved fields carry the
        // state.
        label |= Integer.MIN_VALUE;
        return owner.collectItemLabelJobs(null, null, this);
    }
}
