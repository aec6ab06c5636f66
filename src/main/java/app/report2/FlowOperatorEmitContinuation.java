package app.report2;

import app.model.FlowOperator;

/**
 * Resume state for a second FlowOperator.c call. Only result and the flagged label are kept.
 */
public final class FlowOperatorEmitContinuation extends L9.c_2 {

    public Object result;
    public int label;
    public final FlowOperator flow;

    public FlowOperatorEmitContinuation(FlowOperator transformer, J9.d_2 continuation) {
        super(continuation);
        flow = transformer;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.c(null, this);
    }
}
