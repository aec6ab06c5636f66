package app.report2;

import app.model.FlowOperator;

/**
 * Carries the resume result and label for FlowOperator.c. Re-entry sets the top bit of label.
 */
public final class FlowOperatorContinuation extends L9.c_2 {

    public Object result;
    public int label;
    public final FlowOperator flow;

    public FlowOperatorContinuation(FlowOperator transformer, J9.d_2 continuation) {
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
