package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflection.ValueUtils;

public final class ExpressionContinuation extends ContinuationImpl {
    public int label;
    public final ExpressionStepper owner;
    public Object result;
    public ValueUtils scope;
    public ExpressionStepper stepper;

    public ExpressionContinuation(ExpressionStepper expressionStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = expressionStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so resolve continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
