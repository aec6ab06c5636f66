/*
 * Continuation for DefaultBlocks.BlockExpr.eval. context and function keep that call's evaluation
 * context and a three-argument function across a suspension, and invokeSuspend re-enters eval with
 * this object.
 */
package template;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import korlibs.template.DefaultBlocks;
import korlibs.template.Template;

public final class StepContinuation extends ContinuationImpl {
    public Template.EvalContext context;
    public Function3 function;
    public int label;
    public final DefaultBlocks.BlockExpr owner;
    public Object result;

    public StepContinuation(DefaultBlocks.BlockExpr resultWrapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resultWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.eval(null, this);
    }
}
