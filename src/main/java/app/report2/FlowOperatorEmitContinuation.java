package app.report2;

import app.model.FlowOperator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for a second FlowOperator.emit call. Only result and the flagged label are kept.
 */
public final class FlowOperatorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowOperator flow;

    public FlowOperatorEmitContinuation(FlowOperator transformer, Continuation continuation) {
        super(continuation);
        flow = transformer;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
