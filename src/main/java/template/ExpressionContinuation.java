/*
 * Continuation for ExprNode.UNOP.eval whose fields carry that call's state across a suspension;
 * invokeSuspend re-enters eval with this object.
 */
package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.ExprNode;
import korlibs.template.dynamic.DynamicContext;

public final class ExpressionContinuation extends ContinuationImpl {
    public int label;
    public final ExprNode.UNOP owner;
    public Object result;
    public DynamicContext scope;
    public ExprNode.UNOP stepper;

    public ExpressionContinuation(ExprNode.UNOP expressionStepper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = expressionStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells eval that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.eval(null, this);
    }
}
