/*
 * Holds the resume state for FlowOperator's suspending work. invokeSuspend stores the resumed
 * value, marks the label, and calls operator.emit again with this continuation.
 */
package app.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FlowOperator#runFlow}.
 */
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object owner;
    public int label;
    public final FlowOperator operator;

    public SuspendContinuation2(FlowOperator operator, Continuation continuation) {
        super(continuation);
        this.operator = operator;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        // Setting the sign bit of label lets the re-entered emit tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.operator.emit(null, this);
    }
}
