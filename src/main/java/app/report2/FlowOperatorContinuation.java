package app.report2;

import app.model.FlowOperator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the resume result and label for FlowOperator.emit. Re-entry sets the top bit of label.
 */
public final class FlowOperatorContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowOperator flow;

    public FlowOperatorContinuation(FlowOperator transformer, Continuation continuation) {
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
