/*
 * Holds the resume state of a suspended FlowOperator.emit call: on resume invokeSuspend stores the
 * result, sets the sign bit of label to mark the continuation as resumed, and calls emit again
 * with itself.
 */
package app.printing;

import app.model.FlowOperator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrinterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowOperator source;

    public PrinterContinuation(FlowOperator operator, Continuation continuation) {
        super(continuation);
        this.source = operator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
